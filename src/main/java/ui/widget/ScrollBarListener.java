/*
 * Scroll listener that links a NestedScrollView to a MyScrollBar: each scroll change asks the bar
 * to update from that scroll view.
 */
package ui.widget;

import android.view.View;

import androidx.core.widget.NestedScrollView;


import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.widget.MyScrollBar;

public final class ScrollBarListener implements View.OnScrollChangeListener {
    public final MyScrollBar scrollBar;
    public final NestedScrollView nestedScrollView;

    public ScrollBarListener(MyScrollBar myScrollBar, NestedScrollView nestedScrollView) {
        this.scrollBar = myScrollBar;
        this.nestedScrollView = nestedScrollView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MyScrollBar scrollBar = this.scrollBar;
        NestedScrollView nestedScrollView = this.nestedScrollView;
        // Reading this static field makes sure MyScrollBar is initialized.
        int classInit = MyScrollBar.classInit;
        // Throws if either field is null, before the bar is touched.
        Intrinsics.checkNotNullParameter(scrollBar, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "$nestedScrollView");
        // The bar reads positions from the scroll view itself, so scrollX, scrollY and the old
        // values are not used.
        scrollBar.updateScroll(nestedScrollView);
    }
}
