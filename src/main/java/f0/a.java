package f0;

import com.alibaba.fastjson.JSON;

import java.util.List;

/** fastjson's JSON under its shortened name. */
public final class a {
    private a() {
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }

    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }
}
