/*
 * Both values live in the private "device" prefs file. The id prefers the system's ANDROID_ID;
 * without one it falls back to a random id made on the first call and kept until the app's data is
 * cleared. The offset reads 0 until something stores net_diff.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/** The device id the stats reports carry, and the clock offset to the stats server. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The Android id, or an id made once and kept in the device prefs where there is none. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty treats null and "" alike.
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", "");
        if (id.isEmpty()) {
            // A UUID without its dashes: 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** Server time minus local time in ms, as the last init/active answer stored it (device.net_diff). */
    public static long getTimeOffset(Context context) {
        return context.getSharedPreferences("device", Context.MODE_PRIVATE).getLong("net_diff", 0L);
    }
}
