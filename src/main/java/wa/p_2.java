package wa;

import kotlin.text.StringsKt;

/** Kotlin's String helpers under a shortened name: v0 isBlank, A0 replace. */
public final class p_2 {
    private p_2() {
    }

    public static boolean v0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String A0(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
