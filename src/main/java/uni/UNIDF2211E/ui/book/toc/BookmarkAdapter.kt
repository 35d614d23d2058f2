/*
 * Binds bookmarks into rows showing chapter, text and a formatted time. A long press goes to the
 * callback with the item and its position, and a plain tap goes to a click listener built with the
 * adapter, the holder and a count.
 */
package uni.UNIDF2211E.ui.book.toc

import android.content.Context
import app.listeners.MultiBranchClickListener
import android.view.ViewGroup
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.databinding.ItemBookmarkBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The bookmarks of the book: chapter, quoted text and note; a tap opens it, a long press edits it. */
class BookmarkAdapter(context: Context, @JvmField val callback: Callback) :
    RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {

    interface Callback {
        fun onBookmarkClick(bookmark: Bookmark)
        fun onLongClick(bookmark: Bookmark, pos: Int)
    }

    /**
     * One formatter per adapter, in the device's locale. SimpleDateFormat is not thread-safe, and
     * here it is used only from convert.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun getViewBinding(parent: ViewGroup) = ItemBookmarkBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: MutableList<Any>) {
        binding.chapterText.text = item.chapterName
        // When content is empty, the row shows bookText instead.
        binding.contentText.text = item.content.ifEmpty { item.bookText }
        // time is read as epoch milliseconds.
        binding.timeText.text = dateFormat.format(Date(item.time))
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
        binding.root.setOnClickListener(MultiBranchClickListener(this, holder, 3))
        binding.root.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let { callback.onLongClick(it, holder.layoutPosition) }
            // Returning true consumes the long press, so no tap follows it.
            true
        }
    }
}
