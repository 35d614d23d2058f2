/*
 * Saves the automatic source switch state under the "autoChangeSource" preference when the switch
 * flips. It then posts true on the "upConfig" event bus channel, so observers of that channel
 * react to the new value without the settings screen calling them directly.
 */
package app.ui.listeners;

import com.jeremyliao.liveeventbus.LiveEventBus;

import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.widget.SwitchButton;
import app.util.PrefsUtils;

public final class AutoChangeSourceSwitchListener implements SwitchButton.OnSwitchChangedListener {

    public final ReadSettingActivity activity;

    @Override
    public final void onSwitchChanged(boolean z) {
        final ReadSettingActivity activity = this.activity;
        PrefsUtils.putPrefBoolean(activity, "autoChangeSource", z);
        LiveEventBus.get("upConfig").post(true);
    }

    public AutoChangeSourceSwitchListener(ReadSettingActivity readSettingActivity) {
        this.activity = readSettingActivity;
    }

}
