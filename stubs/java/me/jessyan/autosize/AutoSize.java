// Stand-in for AndroidAutoSize (not served by the registry): sets the density so that a design size in dp spans the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

public final class AutoSize {
    /** The design width in dp that the app's screens are laid out for. */
    static final float DESIGN_WIDTH_DP = 360f;

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (isBaseOnWidth ? system.widthPixels : system.heightPixels) / sizeInDp;
        setDensity(activity.getResources().getDisplayMetrics(), density);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), density);
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else {
            // The design width is fixed at 360 dp here. AndroidAutoSize instead reads it from the
            // manifest's design_width_in_dp meta-data.
            autoConvertDensity(activity, DESIGN_WIDTH_DP, true);
        }
    }

    /** Back to the system density. */
    public static void cancelAdapt(Activity activity) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        setDensity(activity.getResources().getDisplayMetrics(), density);
        setDensity(activity.getApplication().getResources().getDisplayMetrics(), density);
    }

    /** Keeps the user's font scale: scaledDensity moves with density. */
    static void setDensity(DisplayMetrics metrics, float density) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * system.scaledDensity / system.density;
    }
}
