/*
 * Keeps the results list at the top when new leading items arrive: if items are inserted at
 * position 0 or moved to position 0, it scrolls to the first item. Changes further down leave the
 * scroll position alone.
 */
package uni.UNIDF2211E.ui.book.search

import androidx.recyclerview.widget.RecyclerView

class ListDataObserver(private val resultActivity: ResultActivity) : RecyclerView.AdapterDataObserver() {
    
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        if (positionStart == 0)
            resultActivity.binding.recyclerView.scrollToPosition(0)
    }
    
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        if (toPosition == 0)
            resultActivity.binding.recyclerView.scrollToPosition(0)
    }
    
}
