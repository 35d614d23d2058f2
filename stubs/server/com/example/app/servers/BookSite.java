/*
 * Stand-in for the book site that the bundled book sources name (http://book.example, rules in
 * assets/defaultData/bookSources.json): search, detail, table-of-contents and chapter pages of the
 * catalogue's books, and each book's cover (/cover/<id>.jpg, also on statics.zhuishushenqi.com), a small
 * image drawn on request. The adult section (/r18/...) holds no books. The mobile host m.book.example
 * serves the same books, its links on its own host. The audio section (/audio/..., the bundled audio
 * source) serves the audio books the same way; a chapter's text is the address of its sound
 * (/audio/sound/<id>/<n>.wav, a short tone made on request).
 */
package com.example.app.servers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class BookSite {
    private static final int PAGE_SIZE = 10;
    private static final Pattern COVER = Pattern.compile("/cover/(\\w+)\\.jpg");
    private static final Pattern BOOK = Pattern.compile("/book/(\\w+)(/toc|/(\\d+)\\.html)?");
    private static final Pattern SOUND = Pattern.compile("/sound/(\\w+)/(\\d+)\\.wav");

    private final Catalog catalog;

    BookSite(Catalog catalog) {
        this.catalog = catalog;
    }

    MockResponse serve(HttpUrl url) throws IOException {
        String path = url.encodedPath();
        Matcher m = COVER.matcher(path);
        if (m.matches() && catalog.find(m.group(1)) != null) return cover(m.group(1));
        if (!url.host().endsWith("book.example")) return StubServers.notFound();
        String host = "http://" + url.host();
        boolean audio = path.startsWith("/audio/");
        if (audio) path = path.substring("/audio".length());
        String site = audio ? host + "/audio" : host;
        List<Catalog.Book> books = audio ? catalog.audio : catalog.books;
        if (path.equals("/search")) return page("搜索", search(books, host, site, url.queryParameter("q"), url.queryParameter("page")));
        if (path.equals("/r18/search")) return page("搜索", "");
        m = SOUND.matcher(path);
        if (audio && m.matches()) {
            Catalog.Book book = Catalog.find(books, m.group(1));
            return book == null ? StubServers.notFound() : sound(book, Integer.parseInt(m.group(2)));
        }
        m = BOOK.matcher(path);
        Catalog.Book book = m.matches() ? Catalog.find(books, m.group(1)) : null;
        if (book == null) return StubServers.notFound();
        if (m.group(2) == null) return page(book.title, detail(host, site, book));
        if (m.group(3) == null) return page(book.title + " 目录", toc(site, book));
        int n = Integer.parseInt(m.group(3));
        if (n < 1 || n > book.chapters) return StubServers.notFound();
        if (audio) return page(book.title + " 第" + n + "章", "<div id=\"content\"><p>" + site + "/sound/" + book.id + "/" + n + ".wav</p></div>");
        return page(book.title + " 第" + n + "章", chapter(book, n));
    }

    /** Books whose title or author holds the key, PAGE_SIZE a page (page counts from 1). */
    private String search(List<Catalog.Book> books, String host, String site, String key, String pageParam) {
        List<Catalog.Book> found = new ArrayList<>();
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        if (!k.isEmpty()) {
            for (Catalog.Book b : books) {
                if (b.title.toLowerCase(Locale.ROOT).contains(k) || b.author.toLowerCase(Locale.ROOT).contains(k)) found.add(b);
            }
        }
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException e) {
            page = 1;
        }
        StringBuilder html = new StringBuilder();
        for (int i = (page - 1) * PAGE_SIZE; i < found.size() && i < page * PAGE_SIZE; i++) {
            Catalog.Book b = found.get(i);
            html.append("<div class=\"book\">")
                    .append("<img class=\"cover\" src=\"").append(coverUrl(host, b)).append("\">")
                    .append("<a class=\"name\" href=\"").append(site).append("/book/").append(b.id).append("\">")
                    .append(esc(b.title)).append("</a>")
                    .append("<span class=\"author\">").append(esc(b.author)).append("</span>")
                    .append("<span class=\"kind\">").append(esc(b.major)).append("</span>")
                    .append("<span class=\"last\">").append(b.lastChapter()).append("</span>")
                    .append("<p class=\"intro\">").append(esc(b.intro)).append("</p>")
                    .append("</div>\n");
        }
        return html.toString();
    }

    private String detail(String host, String site, Catalog.Book b) {
        return "<img class=\"cover\" src=\"" + coverUrl(host, b) + "\">"
                + "<h1 class=\"name\">" + esc(b.title) + "</h1>"
                + "<p class=\"author\">" + esc(b.author) + "</p>"
                + "<p class=\"kind\">" + esc(b.major) + "," + esc(String.join(",", b.tags)) + "</p>"
                + "<p class=\"last\">" + b.lastChapter() + "</p>"
                + "<p class=\"intro\">" + esc(b.intro) + "</p>"
                + "<a class=\"toc\" href=\"" + site + "/book/" + b.id + "/toc\">目录</a>";
    }

    private String toc(String site, Catalog.Book b) {
        StringBuilder html = new StringBuilder("<ul class=\"chapters\">\n");
        for (int n = 1; n <= b.chapters; n++) {
            html.append("<li><a href=\"").append(site).append("/book/").append(b.id).append('/').append(n)
                    .append(".html\">第").append(n).append("章</a></li>\n");
        }
        return html.append("</ul>").toString();
    }

    /** Chapter n: the book's intro, then 24 sentences taken in turn from the catalogue's lines (longer than a screen). */
    private String chapter(Catalog.Book b, int n) {
        StringBuilder html = new StringBuilder("<div id=\"content\"><p>").append(esc(b.intro)).append("</p>");
        int seed = catalog.books.indexOf(b) * 3 + n;
        for (int i = 0; i < 24; i++) {
            html.append("<p>").append(esc(catalog.lines.get((seed + i) % catalog.lines.size()))).append("</p>");
        }
        return html.append("</div>").toString();
    }

    private static MockResponse page(String title, String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                        + "</title></head><body>\n" + body + "\n</body></html>");
    }

    /** A 60x80 JPEG in a colour of the book's own, with a lighter band where a title would be. */
    private static MockResponse cover(String id) throws IOException {
        BufferedImage image = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        Color color = Color.getHSBColor((id.hashCode() & 0xff) / 255f, 0.55f, 0.75f);
        g.setColor(color);
        g.fillRect(0, 0, 60, 80);
        g.setColor(color.brighter());
        g.fillRect(6, 14, 48, 16);
        g.dispose();
        Buffer out = new Buffer();
        ImageIO.write(image, "jpg", out.outputStream());
        return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(out);
    }

    /** Chapter n's sound: a WAV of n half-seconds of a tone in the book's own pitch. */
    private static MockResponse sound(Catalog.Book b, int n) throws IOException {
        if (n < 1 || n > b.chapters) return StubServers.notFound();
        byte[] pcm = new byte[4000 * n];
        double step = 2 * Math.PI * (300 + (b.id.hashCode() & 0xff)) / 8000;
        for (int i = 0; i < pcm.length; i++) pcm[i] = (byte) (Math.sin(i * step) * 60);
        AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
        Buffer out = new Buffer();
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), format, pcm.length), AudioFileFormat.Type.WAVE, out.outputStream());
        return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(out);
    }

    private static String coverUrl(String host, Catalog.Book b) {
        return host + "/cover/" + b.id + ".jpg";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
