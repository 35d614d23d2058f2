/*
 * Handles two clicks in the read settings screen by action code. Code 0 stores "60" as the
 * keep_light preference, posts true on the keep_light event channel and refreshes the shown
 * settings. Any other code closes the screen.
 */
package app.ui.listeners;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import app.util.PrefsUtils;

public final class ReadSettingKeepLightClickListener implements View.OnClickListener {

    // 0 sets the screen keep-light time to 60, anything else closes the activity
    public final int action;
    public final ReadSettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final ReadSettingActivity activity = this.activity;
                // The value is stored as a string rather than an int, so any reader of keep_light
                // has to parse it.
                PrefsUtils.putPrefString(activity, "keep_light", "60");
                LiveEventBus.get("keep_light").post(true);
                // Refreshing after the write lets the screen show the newly stored choice.
                activity.refreshSettings();
                break;
            default:
                final ReadSettingActivity activity2 = this.activity;
                activity2.finish();
                break;
        }
    }

    public ReadSettingKeepLightClickListener(ReadSettingActivity readSettingActivity, int action) {
        this.action = action;
        this.activity = readSettingActivity;
    }

}
