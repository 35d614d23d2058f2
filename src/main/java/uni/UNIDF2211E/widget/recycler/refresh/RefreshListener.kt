/*
 * RefreshRecyclerView.setLoadMoreListener uses only onLoadMore from this interface.
 */
package uni.UNIDF2211E.widget.recycler.refresh

/** Told when a list asks to be refreshed or to load its next page. */
interface RefreshListener {
    fun onRefresh()
    fun onLoadMore()
}
