// Stand-in for the ad SDK's event upload (pro.elrevio.ad, not in the tree nor served): the ad server is not rebuilt, so events are only logged.
package pro.elrevio.ad.util;

public class AdSdkHttpUtil {
    /** event: 1 exposure, 2 click, 3 failure. */
    public static void upload(int adKind, int event) {
        AdSdkLogger.e("upload " + adKind + " " + event);
    }
}
