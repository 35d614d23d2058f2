package androidx.appcompat.view;

import app.ui.listeners.SettingJumpSwitchListener;
import logging.AppLog;
import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Outlined logging helper: puts prefix + message with its error into the in-app log. b is the
 * settings' "jump to reading" switch listener, which keeps no state.
 */
public final class a {
    public static final SwitchButton.OnSwitchChangedListener b = SettingJumpSwitchListener.instance;

    public static void h(String prefix, String message, Object log, Throwable e) {
        ((AppLog) log).put(prefix + message, e);
    }
}
