/*
 * Saves the hide status bar switch state and copies it into the shared ReadBookConfig. It then
 * marks the screen's result with UP_CONFIG, so the screen that opened this one can tell that the
 * config changed.
 */
package app.ui.listeners;

import android.app.Activity;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.widget.SwitchButton;
import app.util.PrefsUtils;

public final class MoreSettingHideStatusBarListener implements SwitchButton.OnSwitchChangedListener {

    public final MoreSettingActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        final Activity activity = this.activity;
        PrefsUtils.putPrefBoolean(activity, "hideStatusBar", z);
        final ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
        // The value is read back from preferences instead of being taken from z, so ReadBookConfig
        // gets whatever was stored; the false default applies only if nothing was saved.
        readBookConfig.setHideStatusBar(PrefsUtils.getPrefBoolean(activity, "hideStatusBar", false));
        activity.getIntent().putExtra("UP_CONFIG", true);
        activity.setResult(Activity.RESULT_OK, activity.getIntent());
    }

    public MoreSettingHideStatusBarListener(MoreSettingActivity moreSettingActivity) {
        this.activity = moreSettingActivity;
    }

}
