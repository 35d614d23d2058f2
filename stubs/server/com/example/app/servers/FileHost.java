/*
 * Stand-in for the app's file hosts: cdn.example (app/res/Config.json, HiddenBooks.json, Drainage.json),
 * update-server.example (update/Update.json; bugly/upgrade.json, the vendor upgrade SDK's upgrade
 * description) and rss.example (an RSS feed, its article pages and an RSS source list), served from
 * the www/<host>/ files beside this class; the release that Update.json names, packed on request as a
 * small archive holding its version; and the download-link resolver (update/resolve?key=&url=&t=)
 * that turns a share link and its key (shares.json) into the file's direct link.
 */
package com.example.app.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class FileHost {
    MockResponse serve(HttpUrl url) throws IOException {
        if (url.host().equals("update-server.example")) {
            if (url.encodedPath().equals("/update/resolve")) return resolve(url);
            if (url.encodedPath().endsWith(".apk")) return release(url);
        }
        String file = StubServers.resource("www/" + url.host() + url.encodedPath());
        if (file == null) return StubServers.notFound();
        if (url.encodedPath().endsWith(".json")) return StubServers.json(file);
        String type = url.encodedPath().endsWith(".xml") ? "application/rss+xml" : "text/html";
        return new MockResponse().setHeader("Content-Type", type + "; charset=utf-8").setBody(file);
    }

    private static JsonObject update() throws IOException {
        return JsonParser.parseString(StubServers.resource("www/update-server.example/update/Update.json")).getAsJsonObject();
    }

    /** The release Update.json points at: an archive (as an APK is) holding version.txt. */
    private MockResponse release(HttpUrl url) throws IOException {
        JsonObject update = update();
        if (!url.encodedPath().equals(HttpUrl.get(update.get("url").getAsString()).encodedPath())) return StubServers.notFound();
        Buffer out = new Buffer();
        try (ZipOutputStream zip = new ZipOutputStream(out.outputStream())) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(update.get("lastVersion").getAsString().getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(out);
    }

    /** {c: 0, msg, url} for a known share link with its key; {c: 1, msg} for a wrong key or no such share. */
    private MockResponse resolve(HttpUrl url) throws IOException {
        JsonObject out = new JsonObject();
        out.addProperty("c", 1);
        out.addProperty("msg", "no such share");
        for (JsonElement e : JsonParser.parseString(StubServers.resource("shares.json")).getAsJsonArray()) {
            JsonObject share = e.getAsJsonObject();
            if (!share.get("url").getAsString().equals(url.queryParameter("url"))) continue;
            boolean keyOk = share.get("key").getAsString().equals(url.queryParameter("key"));
            out.addProperty("c", keyOk ? 0 : 1);
            out.addProperty("msg", keyOk ? "ok" : "wrong key");
            if (keyOk) out.addProperty("url", share.get("file").getAsString());
        }
        return StubServers.json(out.toString());
    }
}
