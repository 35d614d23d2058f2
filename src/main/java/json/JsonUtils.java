/*
 * Static pass-throughs to fastjson's toJSONString and parseArray, with nothing added.
 */
package json;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** The stats reports' JSON: fastjson's writer and list reader. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> List<T> parseArray(String text, Class<T> type) {
        return JSON.parseArray(text, type);
    }
}
