/*
 * A class that cannot be instantiated and forwards to DeviceUtils.getDeviceId; whatever that
 * returns is passed through unchanged.
 */
package app.system;

import android.content.Context;

import util.DeviceUtils;

/** The device id that DeviceReporter's reports carry: the stats reports' one (util.DeviceUtils). */
public final class DeviceIdHelper {
    private DeviceIdHelper() {
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }
}
