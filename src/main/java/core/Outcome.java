package core;

import kotlin.Result;

/**
 * Kotlin's Result as the decompiled handlers call it: an outcome is the value itself, or the
 * failure that Kotlin's createFailure makes of an error.
 */
public final class Outcome {
    private Outcome() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Throwable exceptionOrNull_impl(Object outcome) {
        return outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
    }
}
