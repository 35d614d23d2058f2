/*
 * Reads one map value and turns it into a String with Converter.convert; a null map yields null
 * without calling the converter.
 */
package util.map;

import convert.Converter;

import java.util.Map;

public final class MapStrings {
    public static String getString(Map<?, ?> map, Object key) {
        String str;
        if (map != null) {
            str = (String) Converter.convert(String.class, map.get(key), null, false);
        } else {
            str = null;
        }
        return str;
    }
}
