/*
 * Pages in more results: once the list cannot scroll further down, no search is running, a key
 * exists and the footer reports more, it calls search with an empty string.
 */
package uni.UNIDF2211E.ui.book.search

import androidx.recyclerview.widget.RecyclerView

class ListScrollListener(private val activity: ResultActivity) : RecyclerView.OnScrollListener() {
    
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!recyclerView.canScrollVertically(1) && !activity.viewModel.isSearching && activity.viewModel.searchKey.length > 0 && activity.loadMoreView.hasMore) {
            activity.viewModel.search("")
        }
    }
    
}
