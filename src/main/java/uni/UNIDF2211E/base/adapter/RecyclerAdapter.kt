/*
 * Keeps its rows in a plain mutable list that setItems replaces on the calling thread, either with
 * a full refresh or with a diff dispatched to the list. Rows are created through the binding hook,
 * with listeners registered once. They are bound by passing the item and its payloads to convert.
 */
package uni.UNIDF2211E.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.util.Collections

/**
 * A list adapter over view bindings: a subclass makes the binding (getViewBinding, or
 * createBinding), fills a row (convert) and wires its listeners once per row (registerListener).
 */
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(private val host: Context?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private var layoutInflater: LayoutInflater? = host?.let { LayoutInflater.from(it) }
    val inflater: LayoutInflater get() = layoutInflater!!

    /** The context given, or else that of the list the rows were made for. */
    val context: Context get() = host ?: inflater.context

    /**
     * Callers that edit this list directly must notify the adapter themselves.
     */
    @JvmField
    val items: MutableList<ITEM> = ArrayList()

    open fun getViewBinding(parent: ViewGroup): VB = createBinding(parent)

    open fun createBinding(parent: ViewGroup): VB =
        throw NotImplementedError("${javaClass.name} makes no view binding")

    abstract fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>)

    open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    /**
     * Zero by default; nothing in this class offsets positions by it.
     */
    open fun getHeaderCount() = 0

    fun getItem(position: Int): ITEM? = items.getOrNull(position)

    fun getItemOrNull(position: Int): ITEM? = getItem(position)

    fun getItemByPosition(position: Int): ITEM? = getItem(position)

    fun ItemViewHolder.getItemByLayoutPosition(): ITEM? = getItem(layoutPosition)

    fun setItems(items: List<ITEM>?) {
        this.items.clear()
        if (items != null) this.items.addAll(items)
        // Every row is redrawn, with no change animations.
        notifyDataSetChanged()
    }

    /** Replaces the items and notifies only the rows that the callback finds changed. */
    fun setItems(items: List<ITEM>?, itemCallback: DiffUtil.ItemCallback<ITEM>) {
        // A null list becomes empty, so every old row is reported removed.
        val newItems = items ?: emptyList()
        // The diff is computed synchronously against the old items, so it must run before they are
        // cleared below.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = this@RecyclerAdapter.items.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldPos: Int, newPos: Int) =
                itemCallback.areItemsTheSame(this@RecyclerAdapter.items[oldPos]!!, newItems[newPos]!!)
            override fun areContentsTheSame(oldPos: Int, newPos: Int) =
                itemCallback.areContentsTheSame(this@RecyclerAdapter.items[oldPos]!!, newItems[newPos]!!)
            override fun getChangePayload(oldPos: Int, newPos: Int) =
                itemCallback.getChangePayload(this@RecyclerAdapter.items[oldPos]!!, newItems[newPos]!!)
        })
        // The list is replaced before dispatch, so the counts the notifications imply match
        // getItemCount.
        this.items.clear()
        this.items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }

    fun swapItem(srcPosition: Int, targetPosition: Int) {
        // Positions outside the list are ignored, with no notification.
        if (srcPosition in items.indices && targetPosition in items.indices) {
            Collections.swap(items, srcPosition, targetPosition)
            notifyItemMoved(srcPosition, targetPosition)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (layoutInflater == null) layoutInflater = LayoutInflater.from(parent.context)
        val binding = getViewBinding(parent)
        // Listeners are attached once per created holder, not per bind.
        return ItemViewHolder(binding).also { registerListener(it, binding) }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // A position beyond the list gives null and leaves the row unbound.
        getItem(position)?.let { convert(holder, holder.binding as VB, it, payloads) }
    }
}
