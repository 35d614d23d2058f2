package cache;

import java.util.HashMap;
import java.util.Map;

/** The headers of the app's own API and config requests: always ask the server, never a stale cache. */
public final class CacheConfirmListener {
    private CacheConfirmListener() {
    }

    public static Map<String, String> getCacheControl() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cache-Control", "no-cache");
        return headers;
    }

    public static Map<String, String> getHeaderMap() {
        return getCacheControl();
    }
}
