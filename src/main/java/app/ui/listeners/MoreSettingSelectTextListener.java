/*
 * Saves the text selection switch state under "selectText" and posts the same boolean on the
 * "selectText" event bus channel. Live observers therefore get the new value directly, without
 * re-reading preferences.
 */
package app.ui.listeners;

import com.jeremyliao.liveeventbus.LiveEventBus;

import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.widget.SwitchButton;
import app.util.PrefsUtils;

public final class MoreSettingSelectTextListener implements SwitchButton.OnSwitchChangedListener {

    public final MoreSettingActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        final MoreSettingActivity activity = this.activity;
        PrefsUtils.putPrefBoolean(activity, "selectText", z);
        LiveEventBus.get("selectText").post(z);
    }

    public MoreSettingSelectTextListener(MoreSettingActivity moreSettingActivity) {
        this.activity = moreSettingActivity;
    }
}
