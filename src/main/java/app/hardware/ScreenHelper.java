/*
 * Both methods read the display metrics of the given context's resources. The size is a Point of
 * width and height in pixels, and the density is the scale factor, for example 3.0 on a 480 dpi
 * screen.
 */
package app.hardware;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** The screen size in pixels and its density, for the stats reports. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
