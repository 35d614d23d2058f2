/*
 * Listens for layout changes and, when the helper's recycler view changes its bounds, writes the
 * new and old bounds to the app log and passes the view's new height to
 * DragSelectTouchHelper.onHeightChanged.
 */
package app.recycler;

import android.view.View;

import checks.NullChecks;

import logging.AppLog;
import logging.AppLog.LogWriter;

import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper;

public final class DragSelectLayoutListener implements View.OnLayoutChangeListener {
    /**
     * The helper whose list view is watched; it is set once by the constructor.
     */
    public final DragSelectTouchHelper touchHelper;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        DragSelectTouchHelper touchHelper = this.touchHelper;
        NullChecks.checkParameter(touchHelper, "this$0");
        // Only react when the bounds of the helper's own list view actually changed
        if (oldLeft != left || oldRight != right || oldTop != top || oldBottom != bottom) {
            // Layout changes of any view other than the helper's own recyclerView are ignored.
            if (view == touchHelper.recyclerView) {
                String message = app.util.StringBuilderUtils.newStringBuilder("onLayoutChange:new: ", left, " ", top, " ").append(right).append(" ")
                        .append(bottom).toString();
                NullChecks.checkParameter(message, "msg");
                LogWriter logWriter = AppLog.log;
                logWriter.e(message);
                String str = "onLayoutChange:old: " + oldLeft + " " + oldTop + " " + oldRight + " " + oldBottom;
                NullChecks.checkParameter(str, "msg");
                logWriter.e(str);
                // The height comes from the new bounds, so top 100 and bottom 700 report 600.
                touchHelper.onHeightChanged(bottom - top);
            }
        }
    }

    public DragSelectLayoutListener(DragSelectTouchHelper dragSelectTouchHelper) {
        this.touchHelper = dragSelectTouchHelper;
    }
}
