/*
 * Dispatch action that, when invoked on a ReadBookView, closes its session. It keeps the view
 * action, session target and listener it was built with as public final fields.
 */
package app.read.actions;

import dispatch.Dispatch;
import listeners.ReadBookListener;
import pages.ReadBookSession;

public final class CloseAction implements Dispatch.Action {
    public final ReadBookView.ReadBookViewAction action;
    public final ReadBookSession target;
    public final ReadBookListener session;

    public CloseAction(ReadBookView.ReadBookViewAction action, ReadBookSession target, ReadBookListener session) {
        this.action = action;
        this.target = target;
        this.session = session;
    }

    /**
     * The receiver must be a ReadBookView, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).closeSession();
    }
}
