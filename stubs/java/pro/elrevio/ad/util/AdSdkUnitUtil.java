// Stand-in for the ad SDK's unit helper (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.util;

import android.content.Context;

public class AdSdkUnitUtil {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
