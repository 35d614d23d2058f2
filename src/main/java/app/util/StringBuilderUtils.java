package app.util;

/** String building helper: newStringBuilder starts a StringBuilder with five parts. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static StringBuilder newStringBuilder(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
