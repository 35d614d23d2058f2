package app.util;

import logging.AppLog;

/** Settings helper: logError puts prefix + message with its error into the in-app log. */
public final class SettingsUtils {
    public static void logError(String prefix, String message, Object log, Throwable e) {
        ((AppLog) log).put(prefix + message, e);
    }
}
