/*
 * Dispatch action carrying a view action and a ReadBookUpdate that, when invoked, updates the
 * pages on the ReadBookView receiver and then notifies it of the change.
 */
package app.read.actions;

import dispatch.Dispatch;
import updates.ReadBookUpdate;

public final class RefreshPagesAction implements Dispatch.Action {
    public final ReadBookUpdate source;
    public final ReadBookView.ReadBookViewAction action;

    public RefreshPagesAction(ReadBookView.ReadBookViewAction action, ReadBookUpdate source) {
        this.action = action;
        this.source = source;
    }

    @Override
    public final void invoke(Object receiver) {
        // Pages are updated before notifyChanged, so the notification follows the new pages.
        ReadBookView readBookView = (ReadBookView) receiver;
        readBookView.updatePages();
        readBookView.notifyChanged();
    }
}
