package app.util;

import app.ui.listeners.SettingJumpSwitchListener;
import logging.AppLog;
import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Settings helpers: logError puts prefix + message with its error into the in-app log.
 * jumpReadListener is the settings' "jump to reading" switch listener, which keeps no state.
 */
public final class SettingsUtils {
    public static final SwitchButton.OnSwitchChangedListener jumpReadListener = SettingJumpSwitchListener.instance;

    public static void logError(String prefix, String message, Object log, Throwable e) {
        ((AppLog) log).put(prefix + message, e);
    }
}
