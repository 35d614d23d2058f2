package wa;

import kotlin.text.StringsKt;

/** Kotlin's String helpers under a shortened name: p1 trim. */
public final class t_2 {
    private t_2() {
    }

    public static CharSequence p1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
