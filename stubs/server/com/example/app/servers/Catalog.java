/*
 * Stand-in data: the made-up books (books.json) that the category API and the book site both serve,
 * the same ids, titles and authors as the app's bundled catalogue (assets/extraData).
 */
package com.example.app.servers;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

final class Catalog {
    static final class Book {
        String id, title, author, gender, major, minor, intro, updated;
        List<String> tags;
        int followers, chapters;
        double rating;
        boolean finished;

        String lastChapter() {
            return "第" + chapters + "章";
        }
    }

    private static final class Data {
        List<Book> books;
        List<String> lines;
        List<Book> audio;
    }

    final List<Book> books;
    /** The audio books (book site's /audio section): each chapter is a short sound. */
    final List<Book> audio;
    /** Sentences that chapter texts are made of. */
    final List<String> lines;

    Catalog() {
        try {
            Data data = new Gson().fromJson(StubServers.resource("books.json"), Data.class);
            books = data.books;
            audio = data.audio;
            lines = data.lines;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Book find(String id) {
        return find(books, id);
    }

    static Book find(List<Book> list, String id) {
        for (Book b : list) if (b.id.equals(id)) return b;
        return null;
    }
}
