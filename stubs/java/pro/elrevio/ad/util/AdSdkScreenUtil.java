// Stand-in for the ad SDK's screen helper (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.util;

import android.content.Context;

public class AdSdkScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
