/*
 * Wraps one of three small UI tasks as a single Runnable class. The int action picks the task and
 * the untyped target is cast to the type that task needs.
 */
package app.ui;

import android.widget.FrameLayout;

import uni.UNIDF2211E.ui.book.read.page.PageView;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;
import uni.UNIDF2211E.widget.recycler.scroller.FastScroller;

import ze.SpeechChapter;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run; any value other than 0 or 1 takes the fast-scroller branch.
     */
    public final int action;

    /**
     * Cast in run to the type the chosen action expects, so a mismatched target and action throw
     * ClassCastException when run executes.
     */
    public final Object target;

    // The action picks what runs: 0 for the page view, 1 for the main activity's import bar, anything else for the fast scroller.
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                PageView.onPosted((SpeechChapter) this.target);
                return;
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                FrameLayout importLayout = activity.getBinding().llImport;
                ViewExtensionsKt.gone(importLayout);
                return;
            }
            default:
                FastScroller.hideScrollbar((FastScroller) this.target);
                return;
        }
    }

    /**
     * Takes the target before the action, the reverse of the field order.
     */
    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
