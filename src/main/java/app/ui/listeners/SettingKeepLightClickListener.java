/*
 * Handles two clicks in the general settings screen by action code. Code 0 opens the activity's
 * number popup for shadow below tvShadow, seeded from AppPrefs and reporting to a
 * ShadowSelectListener2. Any other code stores "60" as keep_light, posts on the keep_light channel
 * and reloads the settings display.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import prefs.AppPrefs;
import uni.UNIDF2211E.ui.config.SettingActivity;
import app.util.PrefsUtils;

public final class SettingKeepLightClickListener implements View.OnClickListener {

    // 0 opens the shadow popup, anything else sets the screen keep-light time to 60
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final SettingActivity activity = this.activity;
                final int shadow = AppPrefs.INSTANCE.getShadow();
                final ShadowSelectListener2 shadowSelectListener = new ShadowSelectListener2(activity);
                final TextView textView = activity.getBinding().tvShadow;
                // The first two arguments here are 0 and 32; other callers pass 1 and 80, or 1 and
                // 9999, in the same slots. The current value, the listener and the anchor view
                // follow.
                activity.showPopupWindow(0, 32, shadow, shadowSelectListener, textView);
                break;
            default:
                final SettingActivity activity2 = this.activity;
                PrefsUtils.putPrefString(activity2, "keep_light", "60");
                LiveEventBus.get("keep_light").post(true);
                // Reloading after the write lets the display pick up the stored value.
                activity2.loadSettings();
                break;
        }
    }

    public SettingKeepLightClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

}
