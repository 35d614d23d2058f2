/*
 * Shows book sources and keeps the selection apart from the rows, in the selected set, which
 * drives the check boxes and selectedSources. A tap on a check box and the drag-select helper both
 * change the selection through the same onSelectChange, which redraws the row and tells the
 * callback the count changed. Switch and top taps go to the callback. Dragging swaps items in
 * memory during the move and writes the whole order back only when the drag ends in onClearView.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.databinding.ItemBookSourceBinding
import uni.UNIDF2211E.ui.widget.recycler.DragSelectTouchHelper
import uni.UNIDF2211E.ui.widget.recycler.ItemTouchCallback

/**
 * A list of book sources: each with its check box (the selection, also by dragging), its switch
 * and a "to the top" action; moving a row changes the order.
 */
class BookSourceAdapter(activity: Activity, val callBack: Callback) :
    RecyclerAdapter<BookSource, ItemBookSourceBinding>(activity), ItemTouchCallback.Listener {

    interface Callback {
        fun update(vararg bookSource: BookSource)
        fun checkAllSources()
        fun onTopSource(source: BookSource)
        fun setupAdapter()
        fun refreshSelectionSize()
    }

    /**
     * Membership uses BookSource equality, so a row counts as selected only while it equals the
     * stored object in every field compared by equals.
     */
    private val selected = LinkedHashSet<BookSource>()

    val sources: List<BookSource> get() = items

    val selection = object : DragSelectTouchHelper.Callback {
        // Returning false for a position with no item tells the helper that nothing changed.
        override fun onSelectChange(position: Int, newState: Boolean): Boolean {
            val source = getItem(position) ?: return false
            if (newState) selected.add(source) else selected.remove(source)
            notifyItemChanged(position)
            callBack.refreshSelectionSize()
            return true
        }

        override fun isSelected(position: Int) = getItem(position) in selected
    }

    val diffItemCallback = object : DiffUtil.ItemCallback<BookSource>() {
        // Rows are the same source when their URL matches, and a row is redrawn when any field
        // compared by equality differs.
        override fun areItemsTheSame(oldItem: BookSource, newItem: BookSource) = oldItem.bookSourceUrl == newItem.bookSourceUrl
        override fun areContentsTheSame(oldItem: BookSource, newItem: BookSource) = oldItem == newItem
    }

    /**
     * Sources come back in list order rather than the order they were picked, and only those still
     * in items.
     */
    fun selectedSources(): List<BookSource> = items.filter { it in selected }

    fun selectAll() {
        selected.addAll(items)
        notifyDataSetChanged()
        callBack.refreshSelectionSize()
    }

    fun revertSelection() {
        // remove returns false when the source was not selected, so every item flips: selected
        // ones leave and the others join.
        items.forEach { if (!selected.remove(it)) selected.add(it) }
        notifyDataSetChanged()
        callBack.refreshSelectionSize()
    }

    override fun getViewBinding(parent: ViewGroup) = ItemBookSourceBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBookSourceBinding, item: BookSource, payloads: MutableList<Any>) {
        binding.cbBookSource.text = item.bookSourceName + (item.bookSourceGroup?.let { " ($it)" } ?: "")
        binding.cbBookSource.isChecked = item in selected
        binding.swtEnabled.isChecked = item.enabled
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
        binding.cbBookSource.setOnClickListener {
            // The new state is the opposite of the current membership, so each tap toggles.
            getItem(holder.layoutPosition)?.let { selection.onSelectChange(holder.layoutPosition, it !in selected) }
        }
        binding.swtEnabled.setOnClickListener {
            // The switch has already toggled when the click arrives, so isChecked is the new
            // value, which is sent as a copy of the source.
            getItem(holder.layoutPosition)?.let { callBack.update(it.copy(enabled = binding.swtEnabled.isChecked)) }
        }
        binding.tvTop.setOnClickListener { getItem(holder.layoutPosition)?.let { callBack.onTopSource(it) } }
    }

    override fun onMove(srcPosition: Int, targetPosition: Int) {
        // This only swaps the items in memory; nothing is saved until the drag ends.
        swapItem(srcPosition, targetPosition)
    }

    override fun onClearView(recyclerView: androidx.recyclerview.widget.RecyclerView, viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // Each source's customOrder becomes its current index, so rows at positions 0, 1 and 2 get
        // orders 0, 1 and 2. Every source is written, not just the moved ones.
        items.forEachIndexed { index, source -> source.customOrder = index }
        callBack.update(*items.toTypedArray())
    }
}
