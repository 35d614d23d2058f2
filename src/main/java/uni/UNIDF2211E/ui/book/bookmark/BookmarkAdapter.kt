/*
 * Backs the bookmark management list. Each Bookmark row shows the name, author, optional book text
 * and note, plus a check icon while edit mode is on. Selection lives in one hash set that
 * selected, selectedItems and selectedBookmarks all expose, and switching edit or select mode
 * clears it and rebinds every row. Row taps go to the Callback with the row's current adapter
 * position, while long taps are handed to a separate listener that is given this adapter. refresh
 * replaces one row in place and ignores positions outside the list.
 */
package uni.UNIDF2211E.ui.book.bookmark

import app.bookmark.tasks.BookmarkLongClickListener
import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.example.flutter_utilapp.R

import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ItemBookmarkManageBinding
import uni.UNIDF2211E.utils.hide
import uni.UNIDF2211E.utils.show

class BookmarkAdapter(context: Activity, @JvmField val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemBookmarkManageBinding>(context) {

    // 是否编辑
    private var editMode = false

    // 选择的书签
    val selectedBookmarks = hashSetOf<Bookmark>()

    /** The selection and the select mode under the names the list's other users read. */
    @JvmField
    val selected = selectedBookmarks
    /**
     * This is the same set object as selectedBookmarks, so a change made through any of the three
     * names is seen by all of them.
     */
    val selectedItems get() = selectedBookmarks

    @JvmField
    var selectMode = false
    /**
     * Reports editMode, not the selectMode field; the two change together only when setSelectMode
     * is used.
     */
    val isSelectMode get() = editMode
    /**
     * Returns false on an empty list, although containsAll on an empty collection alone would be
     * true.
     */
    val isAllChecked get() = items.isNotEmpty() && selectedBookmarks.containsAll(items)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookmarkManageBinding,
        item: Bookmark,
        payloads: MutableList<Any>
    ) {
        if (editMode) {
            binding.ivCheck.show()
            binding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (selectedBookmarks.contains(item)) R.drawable.ic_check_r else R.drawable.ic_uncheck_r
                )
            )
        } else {
            binding.ivCheck.hide()
        }
        binding.root.setTag(holder.adapterPosition)
        binding.tvChapterName.text = item.bookName
        binding.tvAuthor.text = "(" + item.bookAuthor + ")"
        // Empty book text hides its view so the row collapses; the text is still assigned below
        // either way.
        if (item.bookText.isEmpty()) {
            binding.tvBookText.hide()
        } else {
            binding.tvBookText.visibility = View.VISIBLE
        }
        binding.tvBookText.text = item.bookText
        // An empty note shows a fixed placeholder instead of a blank line.
        if (item.content.isEmpty()) {
            binding.tvContent.setText("暂无备注")
        } else {
            binding.tvContent.setText(item.content)
        }
    }

    override fun createBinding(parent: ViewGroup): ItemBookmarkManageBinding {
        return ItemBookmarkManageBinding.inflate(inflater, parent, false)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkManageBinding) {
        binding.root.setOnClickListener {
            // The position is read at click time rather than bind time, so a moved row reports its
            // current index; ?.let skips the callback when getItem gives null.
            getItem(holder.adapterPosition)?.let { item ->
                callback.onItemClick(it, item, holder.adapterPosition)
            }
        }
        binding.root.setOnLongClickListener(BookmarkLongClickListener(this, holder, binding))
    }

    /**
     * The selection is cleared before the mode changes, so leaving and re-entering edit mode
     * starts with nothing checked.
     */
    fun setEditMode(isEdit: Boolean) {
        selectedBookmarks.clear()
        editMode = isEdit
        notifyDataSetChanged()
    }

    fun setSelectMode(select: Boolean) {
        selectMode = select
        setEditMode(select)
    }

    fun changeSelectMode(select: Boolean) = setSelectMode(select)

    fun setAllSelected(all: Boolean) {
        if (all) selectedBookmarks.addAll(items) else selectedBookmarks.clear()
        notifyDataSetChanged()
        // Passes whether the selection is now empty: true after setAllSelected(false), and also
        // after setAllSelected(true) on an empty list.
        callback.onSelectionChanged(selectedBookmarks.isEmpty())
    }

    fun refresh(pos: Int, bookmark: Bookmark) {
        // Guards stale positions. A detail opened through onBookmarkClick carries -1, and
        // refresh(-1, ...) returns here without touching the list.
        if (pos !in items.indices) return
        items[pos] = bookmark
        notifyItemChanged(pos)
    }

    /** The bookmark list screen's side of the list. */
    interface Callback : Callback2 {
        fun onCheckAllChanged(isChecked: Boolean)
        fun showItemMenu(v: View, item: Bookmark, pos: Int)
        fun openBookmarkDetail(item: Bookmark, pos: Int)
        /**
         * Opens the detail with position -1, which refresh later rejects as out of range.
         */
        fun onBookmarkClick(item: Bookmark) = openBookmarkDetail(item, -1)
        /**
         * These default no-ops let a screen leave out selection-change and long-click handling.
         */
        override fun onSelectionChanged(isEmpty: Boolean) {}
        override fun onItemLongClick(book: Bookmark, pos: Int) {}
    }

    interface Callback2 {
        fun onSelectionChanged(isEmpty: Boolean)
        fun onItemClick(view: View, book: Bookmark, pos: Int)
        fun onItemLongClick(book: Bookmark, pos: Int)
    }

}
