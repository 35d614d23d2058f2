/*
 * A static pass-through: the context goes to AppPreferences.getOwnGuideJumpUrl and its result
 * comes back as given.
 */
package utils;

import android.content.Context;

import app.util.AppPreferences;

/** The app's own guide (the splash screen's link out): the jump URL that the ad config stored. */
public final class GuideUtils {
    private GuideUtils() {
    }

    public static String getOWNGuideJumpUrl(Context context) {
        return AppPreferences.getOwnGuideJumpUrl(context);
    }
}
