/*
 * Stores the process_text switch state in preferences each time the switch flips. Nothing is
 * posted or refreshed, so other code sees the change only when it next reads the preference.
 */
package app.ui.listeners;

import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.widget.SwitchButton;

import app.util.PrefsUtils;

public final class SettingProcessTextSwitchListener implements SwitchButton.OnSwitchChangedListener {

    public final SettingActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        final SettingActivity activity = this.activity;
        PrefsUtils.putPrefBoolean(activity, "process_text", z);
    }

    public SettingProcessTextSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

}
