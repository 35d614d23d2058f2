/*
 * Forwards the event name and its parameters unchanged to AnalyticsUtils.logEvent, which appends
 * them to the stored event list.
 */
package ab;

import android.content.Context;

import java.util.List;

import analytics.AnalyticsUtils;

/** The second analytics channel under a shortened name: h0 logs an event. */
public final class g0_2 {
    private g0_2() {
    }

    public static void h0(Context context, String event, List<String> params) {
        AnalyticsUtils.logEvent(context, event, params);
    }
}
