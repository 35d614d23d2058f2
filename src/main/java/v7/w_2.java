package v7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under a shortened name: S1 reversed. */
public final class w_2 {
    private w_2() {
    }

    public static <T> List<T> S1(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }
}
