/*
 * Item decoration for the bookmark RecyclerView. It hooks into item offsets, into drawing beneath
 * the rows and into drawing over them, and each step starts from a child's or the first visible
 * row's layout position.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BookmarkDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildLayoutPosition(view)
        throw java.lang.NullPointerException()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no children attached there is nothing to draw beneath.
        if (parent.childCount <= 0) return
        var p = parent.getChildLayoutPosition(parent.getChildAt(0))
        throw java.lang.NullPointerException()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a LinearLayoutManager; any other layout manager makes this cast throw
        // ClassCastException.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // Returns when the first visible position has no bound view holder, for example when an
        // empty list reports NO_POSITION.
        var p = parent.findViewHolderForAdapterPosition(firstPosition)?.itemView ?: return
        throw java.lang.NullPointerException()
    }
}
