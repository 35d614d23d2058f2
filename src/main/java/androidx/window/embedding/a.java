/*
 * A Predicate whose test depends on a mode fixed at construction. Mode 0 checks an Intent against
 * the stored Set through EmbeddingAdapter.e. Every other mode checks whether a Method's return
 * type is the stored Class. and, negate_2 and or fall through to the interface defaults in both
 * branches.
 */
package androidx.window.embedding;

import android.content.Intent;

import j$.util.function.Predicate;

import java.lang.reflect.Method;
import java.util.Set;

import p.w_2;

import u.k_2;

public final class a implements Predicate {
    /**
     * Chooses the branch in test; 0 selects the Intent check and any other value the Method check.
     */
    public final int a;
    /**
     * Holds the Set for mode 0 or the Class for other modes; the cast in test throws if it does
     * not match the mode.
     */
    public final Object b;

    public a(Object target, int mode) {
        this.a = mode;
        this.b = target;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (a) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate_2() {
        switch (a) {
            case 0:
                return Predicate.super.negate_2();
            default:
                return Predicate.super.negate_2();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (a) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object t) {
        switch (a) {
            case 0:
                return EmbeddingAdapter.e((Set) b, (Intent) t);
            default:
                Class clazz = (Class) b;
                k_2 reference = w_2.a;
                // == compares Class identity, so a method returning a subclass or a boxed type
                // does not match.
                return ((Method) t).getReturnType() == clazz;
        }
    }
}
