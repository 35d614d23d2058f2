// Stand-in for AndroidAutoSize (not served by the registry): density adaptation of a given Resources.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        AutoSize.setDensity(resources.getDisplayMetrics(), resources.getDisplayMetrics().widthPixels / designWidthInDp);
    }
}
