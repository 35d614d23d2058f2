/*
 * Detects a device whose OS brand reads harmony by reflection and reads its pure mode setting,
 * returning 1 whenever the setting cannot be read.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

public final class HuaweiUtils {

    public static int getPureModeState(Context context) {
        if (!isHarmonyOs()) {
            // 非鸿蒙系统返回 1
            return 1;
        }
        if (context != null) {
            try {
                // On such a device the stored value is returned, or 0 if the setting is absent; a
                // null context or an error falls through to 1.
                return Settings.Secure.getInt(context.getContentResolver(), "pure_mode_state", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 1;
    }

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable th) {
            return false;
        }
    }
}
