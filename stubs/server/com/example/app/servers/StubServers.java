/*
 * Stand-in for every server the app names (none can be had here), in one program on two local ports:
 * the category API (api.zhuishushenqi.com, covers from statics.zhuishushenqi.com), the book site of the
 * bundled book sources (book.example, m.book.example), the app's config, update and drainage files (cdn.example,
 * update-server.example) and the stats server (pref device.url). Each answer is computed from the
 * small data beside this file.
 *
 * The app reaches it through the JVM's proxy settings, which OkHttp and HttpURLConnection follow:
 * http.proxyHost/Port name the plain port, where http hosts arrive as absolute-form requests;
 * https.proxyHost/Port name the TLS port, where https hosts arrive as CONNECT tunnels served with a
 * self-signed certificate, which the JVM's trust store (javax.net.ssl.trustStore, set here) holds. The stats
 * server is reached directly: pref device.url points at the plain port.
 */
package com.example.app.servers;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StubServers {
    private static StubServers running;
    /** MockWebServer logs every request at INFO; held here so that the level set on it stays. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();
    private File trustStore;
    private final Catalog catalog = new Catalog();
    private final CategoryApi categoryApi = new CategoryApi(catalog);
    private final BookSite bookSite = new BookSite(catalog);
    private final FileHost files = new FileHost();
    public final StatsServer stats = new StatsServer();
    /** Hosts that are down: they answer 503 Service Unavailable (a test's own call adds one). */
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    /** The last request to each host, headers and all (the user agent the app sends, for one). */
    public final Map<String, RecordedRequest> lastRequest = new ConcurrentHashMap<>();

    /** Starts both ports (0 = any free port). */
    public static StubServers start(int httpPort, int httpsPort) throws IOException {
        System.setProperty("java.awt.headless", "true");
        LOG.setLevel(Level.WARNING);
        StubServers s = new StubServers();
        s.http.setDispatcher(s.dispatcher(false));
        s.http.start(httpPort);
        HeldCertificate cert = new HeldCertificate.Builder()
                .commonName("stand-in")
                .addSubjectAlternativeName("cdn.example")
                .addSubjectAlternativeName("update-server.example")
                .build();
        s.https.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory(), true);
        s.trustStore = trustStore(cert);
        // HTTP/1.1 only: callers read the reason phrase ("Not Found"), which HTTP/2 does not carry.
        s.https.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        s.https.setDispatcher(s.dispatcher(true));
        s.https.start(httpsPort);
        return s;
    }

    /** A trust store holding only the stand-in's certificate. */
    private static File trustStore(HeldCertificate cert) throws IOException {
        File store = File.createTempFile("stand-in", ".p12");
        store.deleteOnExit();
        try (OutputStream out = new FileOutputStream(store)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("stand-in", cert.certificate());
            keyStore.store(out, "stand-in".toCharArray());
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        return store;
    }

    /**
     * Starts the stand-in once per class loader and points the app at it: the JVM's proxy and trust
     * store settings and the stats pref device.url. Call before the Application's onCreate.
     */
    public static synchronized StubServers startAndPointTheAppHere(Context context) throws IOException {
        if (running == null) running = start(0, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(running.http.getPort()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(running.https.getPort()));
        System.setProperty("javax.net.ssl.trustStore", running.trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        context.getSharedPreferences("device", 0).edit().putString("url", running.statsUrl()).commit();
        return running;
    }

    /** The instance that startAndPointTheAppHere started, or null. */
    public static StubServers running() {
        return running;
    }

    public String statsUrl() {
        return "http://127.0.0.1:" + http.getPort() + "/api/";
    }

    public void stop() throws IOException {
        http.shutdown();
        https.shutdown();
    }

    private Dispatcher dispatcher(final boolean tls) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if ("CONNECT".equals(request.getMethod())) {
                    return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
                }
                try {
                    return route(urlOf(request, tls), request);
                } catch (Exception e) {
                    return text(500, "Internal Server Error", e.toString());
                }
            }

            // Every connection to the TLS port opens with a CONNECT, after which TLS begins.
            @Override
            public MockResponse peek() {
                return tls ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
            }
        };
    }

    /** The requested URL: absolute-form from a proxy client, else origin-form plus the Host header. */
    private static HttpUrl urlOf(RecordedRequest request, boolean tls) {
        String target = request.getRequestLine().split(" ")[1];
        if (target.startsWith("http://") || target.startsWith("https://")) return HttpUrl.get(target);
        return HttpUrl.get((tls ? "https://" : "http://") + request.getHeader("Host") + target);
    }

    private MockResponse route(HttpUrl url, RecordedRequest request) throws IOException {
        if (down.contains(url.host())) return text(503, "Service Unavailable", "down");
        lastRequest.put(url.host(), request);
        switch (url.host()) {
            case "api.zhuishushenqi.com":
                return categoryApi.serve(url);
            case "statics.zhuishushenqi.com":
            case "book.example":
            case "m.book.example":
                return bookSite.serve(url);
            case "cdn.example":
            case "update-server.example":
            case "rss.example":
                return files.serve(url);
            case "127.0.0.1":
            case "localhost":
                return stats.serve(url, request);
            default:
                return notFound();
        }
    }

    static MockResponse text(int code, String reason, String body) {
        return new MockResponse().setStatus("HTTP/1.1 " + code + " " + reason)
                .setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    static MockResponse notFound() {
        return text(404, "Not Found", "Not Found");
    }

    /** A data file beside this class, or null. */
    static String resource(String name) throws IOException {
        try (InputStream in = StubServers.class.getResourceAsStream(name)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** `mvn -q -B test-compile exec:java@stub-server [-Dexec.args="httpPort httpsPort"]`: runs until stopped. */
    public static void main(String[] args) throws Exception {
        StubServers s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("http proxy (http hosts, stats)  127.0.0.1:" + s.http.getPort());
        System.out.println("https proxy (CONNECT tunnels)   127.0.0.1:" + s.https.getPort());
        System.out.println("stats base url (pref device.url) " + s.statsUrl());
        System.out.println("e.g. curl -x 127.0.0.1:" + s.http.getPort() + " http://api.zhuishushenqi.com/cats/lv2/statistics");
        Thread.currentThread().join();
    }
}
