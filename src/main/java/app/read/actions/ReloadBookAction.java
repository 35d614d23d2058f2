/*
 * Dispatch action that reloads a ReadBookView in one of two ways, chosen by mode. Mode 0 rebuilds
 * from a cleared cache; any other mode just reloads the pages. The first and second objects are
 * stored alongside the view action.
 */
package app.read.actions;

import dispatch.Dispatch;

public final class ReloadBookAction implements Dispatch.Action {
    public final ReadBookView.ReadBookViewAction action;
    public final Object second;
    // selects which callback invoke() forwards
    public final int mode;
    public final Object first;

    public ReloadBookAction(ReadBookView.ReadBookViewAction action, Object first, Object second, int mode) {
        this.mode = mode;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object receiver) {
        // Mode 0 clears the cache, updates the layout and resets the pages, in that order. For
        // example mode 1 or 7 takes the default branch and only reloads the pages.
        switch (this.mode) {
        case 0:
        {
            ReadBookView readBookView = (ReadBookView) receiver;
            readBookView.clearCache();
            readBookView.updateLayout();
            readBookView.resetPages();
            return;
        }
        default:
        {
            ((ReadBookView) receiver).reloadPages();
            return;
        }
        }
    }
}
