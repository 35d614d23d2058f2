/*
 * Dispatch action that holds a view action, a data key and a page source, and on invoke asks the
 * ReadBookView receiver to queue a call.
 */
package app.read.actions;

import dispatch.Dispatch;
import pages.ReadBookDataKey;
import pages.ReadBookPageSource;

public final class QueueCallAction implements Dispatch.Action {
    public final ReadBookView.ReadBookViewAction action;
    public final ReadBookDataKey target;
    public final ReadBookPageSource config;

    public QueueCallAction(ReadBookView.ReadBookViewAction action, ReadBookDataKey target, ReadBookPageSource config) {
        this.action = action;
        this.target = target;
        this.config = config;
    }

    /**
     * The receiver must be a ReadBookView, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).queueCall();
    }
}
