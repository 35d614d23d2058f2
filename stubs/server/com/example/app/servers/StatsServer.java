/*
 * Stand-in for the stats server (pref device.url, default http://203.0.113.10:9080/api/): records each
 * report it receives. v1/initdevice registers a device (aid) and answers its session id; v1/startapp,
 * v1/appactive and v1/uploadinfo are accepted (c = 0) for a registered session id only (else c = 1).
 * Every answer carries the server time (curtime).
 */
package com.example.app.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class StatsServer {
    private final Map<String, String> sessions = new LinkedHashMap<>();
    private final List<String[]> received = new ArrayList<>();

    synchronized MockResponse serve(HttpUrl url, RecordedRequest request) {
        String path = url.encodedPath();
        if (!"POST".equals(request.getMethod()) || !path.startsWith("/api/v1/")) return StubServers.notFound();
        String endpoint = path.substring("/api/".length());
        String body = request.getBody().readUtf8();
        received.add(new String[] {endpoint, body});
        JsonObject in = JsonParser.parseString(body).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.addProperty("curtime", System.currentTimeMillis());
        if (endpoint.equals("v1/initdevice")) {
            String aid = string(in.get("aid"));
            String sid = sessions.computeIfAbsent(aid, a -> "S" + (sessions.size() + 1));
            JsonObject data = new JsonObject();
            data.addProperty("sid", sid);
            out.add("data", data);
            out.addProperty("c", 0);
        } else if (endpoint.equals("v1/startapp") || endpoint.equals("v1/appactive") || endpoint.equals("v1/uploadinfo")) {
            boolean known = sessions.containsValue(string(in.get("sid")));
            out.addProperty("c", known ? 0 : 1);
            out.addProperty("msg", known ? "ok" : "unknown sid");
        } else {
            return StubServers.notFound();
        }
        return StubServers.json(out.toString());
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The bodies received on an endpoint (e.g. "v1/initdevice"), oldest first. */
    public synchronized List<JsonObject> received(String endpoint) {
        List<JsonObject> list = new ArrayList<>();
        for (String[] r : received) {
            if (r[0].equals(endpoint)) list.add(JsonParser.parseString(r[1]).getAsJsonObject());
        }
        return list;
    }
}
