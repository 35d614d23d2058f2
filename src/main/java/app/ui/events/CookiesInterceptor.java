package app.ui.events;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Keeps the cookies each host sets and sends them back to that host on later requests. */
public final class CookiesInterceptor implements Interceptor {
    public static final CookiesInterceptor instance = new CookiesInterceptor();

    private final Map<String, String> cookies = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host();
        String stored = cookies.get(host);
        if (stored != null && request.header("Cookie") == null) {
            request = request.newBuilder().header("Cookie", stored).build();
        }
        Response response = chain.proceed(request);
        List<String> set = response.headers("Set-Cookie");
        if (!set.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String cookie : set) {
                if (sb.length() > 0) sb.append("; ");
                sb.append(cookie.split(";", 2)[0]);
            }
            cookies.put(host, sb.toString());
        }
        return response;
    }
}
