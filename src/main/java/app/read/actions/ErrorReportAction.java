/*
 * Dispatch action that bundles an IOException with a fatal flag, a data key and a page source, and
 * on invoke asks the ReadBookView receiver to report an error.
 */
package app.read.actions;

import dispatch.Dispatch;
import pages.ReadBookDataKey;
import pages.ReadBookPageSource;

public final class ErrorReportAction implements Dispatch.Action {
    public final java.io.IOException error;
    public final ReadBookView.ReadBookViewAction action;
    public final ReadBookDataKey target;
    public final boolean fatal;
    public final ReadBookPageSource config;

    public ErrorReportAction(
        ReadBookView.ReadBookViewAction action,
        ReadBookDataKey target,
        ReadBookPageSource config,
        java.io.IOException error,
        boolean fatal
    ) {
        this.action = action;
        this.target = target;
        this.config = config;
        this.error = error;
        this.fatal = fatal;
    }

    /**
     * The receiver must be a ReadBookView, otherwise the cast throws ClassCastException before
     * reportError runs.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).reportError();
    }
}
