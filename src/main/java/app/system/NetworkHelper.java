/*
 * A class that cannot be instantiated and forwards to NetworkUtils.getNetworkType; the int it
 * returns is passed through unchanged.
 */
package app.system;

import android.content.Context;

import util.NetworkUtils;

/** The network kind that DeviceReporter's reports carry: the stats reports' one (util.NetworkUtils). */
public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static int getNetworkType(Context context) {
        return NetworkUtils.getNetworkType(context);
    }
}
