package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The headers of the app's own API and config requests (always ask the server, never a stale
 * cache), and the UTF-8 byte order mark that response decoding strips.
 */
public final class CacheConfirmListener {
    /** The byte order mark that starts some UTF-8 responses. */
    public static final byte[] utf8Bom = {(byte) 0xEF, (byte) 0xBB, (byte) 0xBF};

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
