/*
 * Subclasses supply the rows, and the adapter adds one footer after them. Binding the footer sends
 * one page request and sets loading; loadComplete, reached through RefreshRecyclerView.setNoMore,
 * clears the flag and rebinds the footer, which then asks again unless noMore.
 */
package uni.UNIDF2211E.widget.recycler.refresh

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A paged list adapter: after the rows it shows a footer, and binding that footer asks for the
 * next page, until the list says there is no more.
 */
abstract class RefreshRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    abstract fun getRealItemCount(): Int
    abstract fun onLoadComplete()

    /**
     * Set by RefreshRecyclerView.setup; while it is null, the footer binds without asking for a
     * page.
     */
    internal var loadMoreListener: (() -> Unit)? = null
    /**
     * The footer can bind many times while a page is pending; this keeps it to one request.
     */
    private var loading = false
    var noMore = false
        internal set

    /** A page has arrived; [noMore] tells whether it was the last. */
    internal fun loadComplete(noMore: Boolean) {
        loading = false
        this.noMore = noMore
        onLoadComplete()
        // The footer sits at the real count: 20 rows put it at position 20.
        if (getRealItemCount() > 0) notifyItemChanged(getRealItemCount())
    }

    /**
     * An empty list shows no footer, so it never asks for a page by itself.
     */
    override fun getItemCount(): Int = getRealItemCount().let { if (it > 0) it + 1 else 0 }

    override fun getItemViewType(position: Int) = if (position < getRealItemCount()) 0 else FOOTER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOTER) return onCreateItemViewHolder(parent)
        val footer = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return object : RecyclerView.ViewHolder(footer) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != FOOTER) return onBindItemViewHolder(holder, position)
        (holder.itemView as TextView).text = if (noMore) "没有更多了" else "正在加载..."
        if (!noMore && !loading && loadMoreListener != null) {
            loading = true
            // Posted, so the listener runs after this bind rather than inside RecyclerView's
            // layout pass.
            holder.itemView.post { loadMoreListener?.invoke() }
        }
    }

    private companion object {
        const val FOOTER = -1
    }
}
