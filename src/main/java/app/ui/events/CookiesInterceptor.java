/*
 * An OkHttp interceptor with one shared instance that keeps, in memory, a string of name=value
 * cookie pairs for each host. Before a request it adds the stored string as the Cookie header.
 * After the response it merges every Set-Cookie pair into that string. Nothing is written to disk,
 * so the cookies last only as long as the process.
 */
package app.ui.events;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Keeps the cookies each host sets and sends them back to that host on later requests. */
public final class CookiesInterceptor implements Interceptor {
    public static final CookiesInterceptor instance = new CookiesInterceptor();

    /**
     * Keyed by the exact host name, so subdomains do not share cookies. A concurrent map because
     * requests may run on several threads.
     */
    private final Map<String, String> cookies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        String stored = cookies.get(host);
        // A Cookie header already set by the caller wins, and the stored cookies are then not
        // added at all.
        if (stored != null && request.header("Cookie") == null) {
            request = request.newBuilder().header("Cookie", stored).build();
        }
        Response response = chain.proceed(request);
        List<String> set = response.headers("Set-Cookie");
        if (!set.isEmpty()) {
            // Older pairs go in first and new ones overwrite them by name, keeping first-seen
            // order: a stored "a=1; b=2" plus a Set-Cookie of "b=3; Path=/" gives "a=1; b=3".
            Map<String, String> merged = new LinkedHashMap<>();
            String previous = cookies.get(host);
            if (previous != null) {
                for (String pair : previous.split("; ")) {
                    merged.put(pair.split("=", 2)[0].trim(), pair);
                }
            }
            for (String cookie : set) {
                // Only the text before the first semicolon is kept, so attributes such as Path and
                // Expires are dropped.
                String pair = cookie.split(";", 2)[0].trim();
                merged.put(pair.split("=", 2)[0].trim(), pair);
            }
            cookies.put(host, String.join("; ", merged.values()));
        }
        return response;
    }
}
