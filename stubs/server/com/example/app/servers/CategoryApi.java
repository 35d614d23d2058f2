/*
 * Stand-in for the category API (api.zhuishushenqi.com), computed from the catalogue:
 * /cats/lv2/statistics counts the books of each category per channel; /book/by-categories filters a
 * channel's category (and sub-category), orders it by type (hot, new, reputation, over = finished
 * books) and returns the page start..start+limit. Covers are /cover/<id>.jpg on statics.zhuishushenqi.com.
 */
package com.example.app.servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

final class CategoryApi {
    private final Catalog catalog;

    CategoryApi(Catalog catalog) {
        this.catalog = catalog;
    }

    MockResponse serve(HttpUrl url) {
        switch (url.encodedPath()) {
            case "/cats/lv2/statistics":
                return StubServers.json(statistics().toString());
            case "/book/by-categories":
                return StubServers.json(byCategories(url).toString());
            default:
                return StubServers.notFound();
        }
    }

    private JsonObject statistics() {
        JsonObject out = new JsonObject();
        for (String gender : new String[] {"male", "female"}) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Catalog.Book b : catalog.books) {
                if (b.gender.equals(gender)) counts.merge(b.major, 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("name", e.getKey());
                c.addProperty("bookCount", e.getValue());
                list.add(c);
            }
            out.add(gender, list);
        }
        out.addProperty("ok", true);
        return out;
    }

    private JsonObject byCategories(HttpUrl url) {
        String gender = url.queryParameter("gender");
        String type = url.queryParameter("type");
        String major = url.queryParameter("major");
        String minor = url.queryParameter("minor");
        List<Catalog.Book> found = new ArrayList<>();
        for (Catalog.Book b : catalog.books) {
            if (b.gender.equals(gender) && b.major.equals(major)
                    && (minor == null || minor.isEmpty() || b.minor.equals(minor))
                    && (!"over".equals(type) || b.finished)) {
                found.add(b);
            }
        }
        Comparator<Catalog.Book> order;
        if ("new".equals(type)) {
            order = Comparator.comparing((Catalog.Book b) -> b.updated).reversed();
        } else if ("reputation".equals(type)) {
            order = Comparator.comparingDouble((Catalog.Book b) -> b.rating).reversed();
        } else {
            order = Comparator.comparingInt((Catalog.Book b) -> b.followers).reversed();
        }
        found.sort(order);
        int start = intParam(url, "start", 0);
        int limit = intParam(url, "limit", 20);
        JsonArray books = new JsonArray();
        for (int i = Math.max(start, 0); i < found.size() && i < start + limit; i++) {
            Catalog.Book b = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("_id", b.id);
            o.addProperty("title", b.title);
            o.addProperty("author", b.author);
            o.addProperty("shortIntro", b.intro);
            o.addProperty("cover", "/cover/" + b.id + ".jpg");
            o.addProperty("majorCate", b.major);
            o.addProperty("minorCate", b.minor);
            JsonArray tags = new JsonArray();
            b.tags.forEach(tags::add);
            o.add("tags", tags);
            o.addProperty("lastChapter", b.lastChapter());
            o.addProperty("latelyFollower", b.followers);
            o.addProperty("rating", b.rating);
            o.addProperty("updated", b.updated);
            books.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", found.size());
        out.add("books", books);
        out.addProperty("ok", true);
        return out;
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        try {
            return Integer.parseInt(url.queryParameter(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
