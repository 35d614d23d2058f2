/*
 * Static helpers that share no state: int-code to name maps for service actions and messages,
 * string concatenation, a small arithmetic formula, shifting a packed integer offset, and running
 * skippable composable content before opening a replaceable group.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import arrays.ArrayPool;

import data.LabeledValue;

import functions.SkippableComposable;

public final class ServiceCommands {
    /**
     * Codes 1 to 16 each map to one action name; any other code reaches throw null, which raises a
     * NullPointerException instead of returning a default.
     */
    public static final String actionName(int i) {
        if (i == 1) {
            return "SaveBookSource";
        }
        if (i == 2) {
            return "SaveBookSources";
        }
        if (i == 3) {
            return "DeleteBookSources";
        }
        if (i == 4) {
            return "GetBookSource";
        }
        if (i == 5) {
            return "GetBookSources";
        }
        if (i == 6) {
            return "SaveRssSource";
        }
        if (i == 7) {
            return "SaveRssSources";
        }
        if (i == 8) {
            return "DeleteRssSources";
        }
        if (i == 9) {
            return "GetRssSource";
        }
        if (i == 10) {
            return "GetRssSources";
        }
        if (i == 11) {
            return "SaveBook";
        }
        if (i == 12) {
            return "GetBookshelf";
        }
        if (i == 13) {
            return "RefreshToc";
        }
        if (i == 14) {
            return "GetChapterList";
        }
        if (i == 15) {
            return "GetBookContent";
        }
        if (i == 16) {
            return "GetBookCover";
        }
        throw null;
    }

    public static final int[] createIntArray() {
        return ArrayPool.range(16);
    }

    /**
     * e.g. (2, 3, 10, 0.5) gives (10 - 2 * 3) * 0.5 = 2.0.
     */
    public static final float computeLinear(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) * f4;
    }

    /**
     * Returns the builder so more can be appended; a null argument is appended as "null".
     */
    public static final StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
        stringBuilder.append(str4);
        stringBuilder.append(str5);
        return stringBuilder;
    }

    /**
     * The labeled value is appended through its toString, or as "null" when the reference is null.
     */
    public static final StringBuilder concatWithObject(String str, LabeledValue labeledValue, String str2) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(labeledValue);
        stringBuilder.append(str2);
        return stringBuilder;
    }

    /**
     * The content receives i boxed as its int argument; the group keyed by i2 is left open for the
     * caller to end.
     */
    public static final void invokeContentAndEnd(int i, SkippableComposable skippableComposable, SkippableUpdater skippableUpdater, Composer composer, int i2) {
        skippableComposable.invoke(skippableUpdater, composer, Integer.valueOf(i));
        composer.startReplaceableGroup(i2);
    }

    /**
     * Unlike actionName, unknown codes return the string "null" rather than throwing.
     */
    public static final String messageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        return i == 3 ? "DECODE_DATA" : "null";
    }

    /**
     * Keeps only the y of the packed offset j, adds i to it, and takes i2 as the new x; e.g. y =
     * 10, i = 5, i2 = 3 gives offset (3, 15), so the old x is dropped.
     */
    public static final long shiftIntOffsetY(long j, int i, int i2) {
        return IntOffsetKt.IntOffset(i2, i + IntOffset.getY_impl(j));
    }
}
