package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import app.util.AppPreferences;
import kotlinx.coroutines.flow.Flow;

/** Small shared helpers under a shortened name. */
public final class e_2 {
    private e_2() {
    }

    /** The flow as it is (the screens collect the database flows through this step). */
    public static <T> Flow<T> x(Flow<T> flow) {
        return flow;
    }

    /** The server changed the guide-click limits: the clicks counted so far start again. */
    public static void i0(Context context) {
        AppPreferences.setGuideClickNow(context, 0);
    }

    /**
     * A splash ad was dismissed after being shown and not clicked. Nothing is recorded for that:
     * the hot splash never sets its show time, so this is not reached.
     */
    public static void I0(Activity activity) {
    }
}
