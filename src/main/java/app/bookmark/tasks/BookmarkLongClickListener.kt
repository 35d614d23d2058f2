/*
 * Opens the item menu when a bookmark row is long-pressed, passing the row's layout and position
 * to the adapter's callback.
 */
package app.bookmark.tasks

import android.view.View
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.databinding.ItemBookmarkManageBinding
import uni.UNIDF2211E.ui.book.bookmark.BookmarkAdapter

/**
 * 书签长按点击监听器
 */
class BookmarkLongClickListener(
    val adapter: BookmarkAdapter,
    val holder: ItemViewHolder,
    val binding: ItemBookmarkManageBinding
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // If no item exists at that position, no menu is shown.
        adapter.getItem(holder.layoutPosition)?.let { book ->
            adapter.callback.showItemMenu(binding.llParent, book, holder.layoutPosition)
        }
        // Returns true to mark the long press as handled.
        return true
    }
}
