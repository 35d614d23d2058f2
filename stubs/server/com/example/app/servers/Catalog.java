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
    }

    final List<Book> books;
    /** Sentences that chapter texts are made of. */
    final List<String> lines;

    Catalog() {
        try {
            Data data = new Gson().fromJson(StubServers.resource("books.json"), Data.class);
            books = data.books;
            lines = data.lines;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    Book find(String id) {
        for (Book b : books) if (b.id.equals(id)) return b;
        return null;
    }
}
