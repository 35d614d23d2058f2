// Stand-in for the ad SDK's logger (pro.elrevio.ad, not in the tree nor served).
package pro.elrevio.ad.util;

import android.util.Log;

public class AdSdkLogger {
    /** Logs under "adsdk" and returns the message. */
    public static String e(String msg) {
        String text = String.valueOf(msg);
        Log.e("adsdk", text);
        return text;
    }
}
