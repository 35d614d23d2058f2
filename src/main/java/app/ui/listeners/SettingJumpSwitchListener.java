/*
 * Logs the jump switch state for analytics, with the boolean passed as text, and stores it through
 * AppPrefs. The listener keeps no fields, so the single shared static instance can serve any
 * switch it is attached to.
 */
package app.ui.listeners;

import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;
import prefs.AppPrefs;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.widget.SwitchButton;

public final class SettingJumpSwitchListener implements SwitchButton.OnSwitchChangedListener {

    public static final SettingJumpSwitchListener instance = new SettingJumpSwitchListener();

    @Override
    public final void onSwitchChanged(boolean z) {
        App app = App.instance;
        NullChecks.checkNotNull(app);
        MobclickAgent.onEvent(app, "MY_SETTINGS_JUMP_CLICK", String.valueOf(z));
        AppPrefs.INSTANCE.setJumpEnabled(z);
    }

}
