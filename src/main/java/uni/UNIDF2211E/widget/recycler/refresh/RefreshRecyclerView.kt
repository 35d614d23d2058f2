/*
 * Stacks a full-size RecyclerView with optional empty and error views above it. setup gives the
 * adapter a lambda that reads loadMore only when it is called, so setLoadMoreListener works before
 * or after setup. setNoMore reports each finished page to the adapter, which clears its loading
 * flag; the adapter asks for another page only after that.
 */
package uni.UNIDF2211E.widget.recycler.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list with an empty view and an error view. The screens call its operations by several
 * names: setup/setAdapter/setRefreshRecyclerViewAdapter, setEmptyViews/setStatusViews/
 * setNoDataAndErrorView, showEmpty/setNoData/setEmptyViewVisible, setLoadEnd/setNoMore/setNoMoreData.
 */
class RefreshRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Added first in init, so status views added later draw on top of it.
     */
    val recyclerView = RecyclerView(context)
    private var emptyView: View? = null
    private var errorView: View? = null
    private var loadMore: (() -> Unit)? = null

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setup(adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        // Only a RefreshRecyclerViewAdapter gets the load hook; with any other adapter no page
        // requests go out and setNoMore does nothing.
        recyclerView.adapter = adapter
        (adapter as? RefreshRecyclerViewAdapter)?.loadMoreListener = { loadMore?.invoke() }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager) =
        setup(adapter, layoutManager)

    fun setRefreshRecyclerViewAdapter(adapter: RecyclerView.Adapter<*>?, layoutManager: RecyclerView.LayoutManager) =
        setup(adapter, layoutManager)

    fun setEmptyViews(noDataView: View, errorView: View?) {
        // Removing the previous pair first lets this be called again without stacking old views.
        emptyView?.let { removeView(it) }
        this.errorView?.let { removeView(it) }
        // Both start hidden; a null errorView leaves showError doing nothing.
        emptyView = noDataView.also { it.visibility = View.GONE; addView(it) }
        this.errorView = errorView?.also { it.visibility = View.GONE; addView(it) }
    }

    fun setStatusViews(noDataView: View, errorView: View?) = setEmptyViews(noDataView, errorView)

    fun setNoDataAndErrorView(noDataView: View, errorView: View?) = setEmptyViews(noDataView, errorView)

    fun showEmpty(show: Boolean) {
        // Changes visibility only; the list stays underneath, and before setEmptyViews this does
        // nothing.
        emptyView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setNoData(show: Boolean) = showEmpty(show)

    fun setEmptyViewVisible(show: Boolean) = showEmpty(show)

    fun showError(show: Boolean) {
        errorView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The last page has arrived (true) or more may follow (false). */
    fun setNoMore(noMore: Boolean) {
        (recyclerView.adapter as? RefreshRecyclerViewAdapter)?.loadComplete(noMore)
    }

    fun setLoadEnd(noMore: Boolean) = setNoMore(noMore)

    fun setNoMoreData(noMore: Boolean) = setNoMore(noMore)

    fun setLoadMoreListener(listener: RefreshListener) {
        loadMore = listener::onLoadMore
    }

    /**
     * Both overloads share one slot, so this replaces a listener set the other way.
     */
    fun setLoadMoreListener(block: () -> Unit) {
        loadMore = block
    }
}
