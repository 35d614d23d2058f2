package androidx.appcompat.view;

import logging.AppLog;

/**
 * Outlined logging helper: puts prefix + message with its error into the in-app log.
 */
public final class a {
    public static void h(String prefix, String message, Object log, Throwable e) {
        ((AppLog) log).put(prefix + message, e);
    }
}
