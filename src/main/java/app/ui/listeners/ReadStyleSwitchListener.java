/*
 * Handles two switches by action code, holding the activity as a BaseActivity and casting it in
 * each case. Code 0 stores the text selection preference for the read settings screen. Any other
 * code logs the new value for analytics, stores the transparent status bar preference and asks the
 * style screen to recreate.
 */
package app.ui.listeners;

import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.widget.SwitchButton;
import app.util.PrefsUtils;

public final class ReadStyleSwitchListener implements SwitchButton.OnSwitchChangedListener {

    // 0 toggles text selection in ReadSettingActivity, anything else the transparent status bar in StyleActivity
    public final int action;
    public final BaseActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        switch (action) {
            case 0:
                // The cast throws ClassCastException if code 0 is paired with any activity other
                // than a ReadSettingActivity, so the constructor arguments must agree; the same
                // holds for StyleActivity in the other case.
                final ReadSettingActivity activity = (ReadSettingActivity)this.activity;
                PrefsUtils.putPrefBoolean(activity, "selectText", z);
                break;
            default:
                final StyleActivity activity2 = (StyleActivity)this.activity;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "MY_SETTINGS_STATUS_CLICK", String.valueOf(z));
                PrefsUtils.putPrefBoolean(activity2, "transparentStatusBar", z);
                // The preference is written first, so a rebuilt screen reads the new value.
                activity2.postRecreate();
                break;
        }
    }

    public ReadStyleSwitchListener(BaseActivity baseActivity, int action) {
        this.action = action;
        this.activity = baseActivity;
    }

}
