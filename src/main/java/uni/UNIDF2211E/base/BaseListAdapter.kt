/*
 * Base adapter that holds nullable click and long-click listeners for subclasses to call.
 */
package uni.UNIDF2211E.base

import androidx.recyclerview.widget.RecyclerView

/** A list adapter with optional row click and long-click listeners. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun interface OnItemLongClickListener {
        /**
         * Unlike the click listener, it gets no position.
         */
        fun onItemLongClick(): Boolean
    }

    fun interface OnSearchItemClickListener {
        fun onSearchItemClick(position: Int)
    }

    /**
     * Null means no listener is set.
     */
    @JvmField
    var itemClickListener: OnItemClickListener? = null

    @JvmField
    var longClickListener: OnItemLongClickListener? = null
}
