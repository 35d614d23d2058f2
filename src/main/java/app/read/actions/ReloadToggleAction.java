/*
 * Dispatch action carrying a view action and an enabled flag that, when invoked, enables the
 * toggle on the ReadBookView receiver and then refreshes it.
 */
package app.read.actions;

import dispatch.Dispatch;

public final class ReloadToggleAction implements Dispatch.Action {
    public final boolean enabled;
    public final ReadBookView.ReadBookViewAction action;

    public ReloadToggleAction(ReadBookView.ReadBookViewAction action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object receiver) {
        // The receiver must be a ReadBookView; enableToggle runs before refreshToggle.
        ReadBookView readBookView = (ReadBookView) receiver;
        readBookView.enableToggle();
        readBookView.refreshToggle();
    }
}
