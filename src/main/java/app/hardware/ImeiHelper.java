/*
 * Never returns null. A missing TelephonyManager, a null IMEI or any RuntimeException, such as the
 * SecurityException thrown when the phone state permission is not granted, all give the empty
 * string.
 */
package app.hardware;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The IMEI of a SIM slot, or "" where the phone state may not be read. */
public final class ImeiHelper {
    private ImeiHelper() {
    }

    public static String getImei(Context context, int slot) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getImei(slot);
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
