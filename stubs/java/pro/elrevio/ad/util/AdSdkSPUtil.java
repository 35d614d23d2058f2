// Stand-in for the ad SDK's show counter (pro.elrevio.ad, not in the tree nor served): counts per ad type and platform, kept in preferences.
package pro.elrevio.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import pro.elrevio.ad.AdSdk;

public class AdSdkSPUtil {
    private static SharedPreferences prefs() {
        return AdSdk.getApp().getSharedPreferences("adsdk", Context.MODE_PRIVATE);
    }

    public static int getShowCount(String adType, String platform) {
        return prefs().getInt(adType + "_" + platform, 0);
    }

    public static void addShowCount(String adType, String platform) {
        prefs().edit().putInt(adType + "_" + platform, getShowCount(adType, platform) + 1).apply();
    }
}
