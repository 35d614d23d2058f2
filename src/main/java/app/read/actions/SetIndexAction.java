/*
 * Dispatch action carrying a view action, an enabled flag and an index that, when invoked, calls
 * setIndex on the ReadBookView receiver.
 */
package app.read.actions;

import dispatch.Dispatch;

public final class SetIndexAction implements Dispatch.Action {
    public final boolean enabled;
    public final ReadBookView.ReadBookViewAction action;
    public final int index;

    public SetIndexAction(ReadBookView.ReadBookViewAction action, boolean enabled, int index) {
        this.action = action;
        this.enabled = enabled;
        this.index = index;
    }

    /**
     * The receiver must be a ReadBookView, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).setIndex();
    }
}
