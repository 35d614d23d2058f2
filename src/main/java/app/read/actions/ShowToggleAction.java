/*
 * Dispatch action carrying a view action and an enabled flag that, when invoked, calls showToggle
 * on the ReadBookView receiver.
 */
package app.read.actions;

import dispatch.Dispatch;

public final class ShowToggleAction implements Dispatch.Action {
    public final boolean enabled;
    public final ReadBookView.ReadBookViewAction action;

    public ShowToggleAction(ReadBookView.ReadBookViewAction action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * The receiver must be a ReadBookView, or the cast fails.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).showToggle();
    }
}
