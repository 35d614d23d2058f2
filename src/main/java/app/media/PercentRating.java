/*
 * Immutable percentage rating, stored as a float and written to a Bundle under base-36 keys.
 */
package app.media;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

import java.util.Arrays;

import app.media.l1_2;

public final class PercentRating extends l1_2 {
    public static final androidx.room.g_2 CREATOR = androidx.room.g_2.c;
    /**
     * Holds -1 when created without a value; otherwise it lies within [0, 100].
     */
    public final float percent;

    public PercentRating() {
        this.percent = -1.0f;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof PercentRating)) {
            return false;
        }
        // Uses exact float comparison, so two ratings created without a value are equal.
        return this.percent == ((PercentRating) obj).percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Key "0" holds the constant 1 and key "1" holds the percent.
        bundle.putInt(keyFor(0), 1);
        bundle.putFloat(keyFor(1), this.percent);
        return bundle;
    }

    public PercentRating(@FloatRange(from = 0.0d, to = 100.0d) float f) {
        f3.a.b(f >= 0.0f && f <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = f;
    }

    public static String keyFor(int i) {
        // Base 36: 0 becomes "0", 1 becomes "1" and 35 becomes "z".
        return Integer.toString(i, 36);
    }
}
