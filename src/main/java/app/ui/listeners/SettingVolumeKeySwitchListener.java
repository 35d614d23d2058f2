/*
 * Logs the volume key paging switch for analytics, with the new state as text, then stores it
 * under volumeKeyPage. Only that key is written here; volumeKeyPageOnPlay, which the reset
 * listener also sets, is left unchanged.
 */
package app.ui.listeners;

import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.widget.SwitchButton;
import app.util.PrefsUtils;

public final class SettingVolumeKeySwitchListener implements SwitchButton.OnSwitchChangedListener {

    public final SettingActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        final SettingActivity activity = this.activity;
        App app = App.instance;
        NullChecks.checkNotNull(app);
        MobclickAgent.onEvent(app, "SETTINGS_READ_VOLUME", String.valueOf(z));
        PrefsUtils.putPrefBoolean(activity, "volumeKeyPage", z);
    }

    public SettingVolumeKeySwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

}
