/*
 * Dispatch action carrying a view action and an int index that, when invoked, makes the
 * ReadBookView receiver apply its index.
 */
package app.read.actions;

import dispatch.Dispatch;

public final class ReadIndexAction implements Dispatch.Action {
    public final int index;
    public final ReadBookView.ReadBookViewAction action;

    public ReadIndexAction(ReadBookView.ReadBookViewAction action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).applyIndex();
    }
}
