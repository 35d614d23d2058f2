package app.util;

import android.app.Activity;
import android.content.Context;

import kotlinx.coroutines.flow.Flow;

/** Small shared helpers: the flow step of the screens, and the guide-click and splash-ad steps. */
public final class FlowAndAdHelpers {
    private FlowAndAdHelpers() {
    }

    /** The flow as it is (the screens collect the database flows through this step). */
    public static <T> Flow<T> flowAsIs(Flow<T> flow) {
        return flow;
    }

    /** The server changed the guide-click limits: the clicks counted so far start again. */
    public static void resetGuideClicks(Context context) {
        AppPreferences.setGuideClickNow(context, 0);
    }

    /**
     * A splash ad was dismissed after being shown and not clicked. Nothing is recorded for that:
     * the hot splash never sets its show time, so this is not reached.
     */
    public static void onSplashAdDismissed(Activity activity) {
    }
}
