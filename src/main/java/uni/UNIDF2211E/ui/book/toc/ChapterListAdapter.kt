/*
 * Binds chapters for the table of contents and reads everything outside the list through Callback:
 * the book, whether it is local, the current chapter index and the coroutine scope. The cache
 * marks come from updateDisplayTitles, which upDisplayTitles refills with the book's chapter file
 * names read on the IO dispatcher before asking every row to rebind. A tap hands the chapter to
 * onChapterSelected.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.databinding.ItemChapterListBinding
import uni.UNIDF2211E.help.BookHelp

/** The chapters of a book; the current one is marked, cached ones say so; a tap picks one. */
class ChapterListAdapter(activity: Activity, val callback: Callback) :
    RecyclerAdapter<BookChapter, ItemChapterListBinding>(activity) {

    interface Callback {
        fun getScope(): CoroutineScope
        val book: Book?
        val isLocalBook: Boolean
        val currentChapterIndex: Int
        fun onChapterSelected(bookChapter: BookChapter)
    }

    /** File names of the cached chapters. */
    val updateDisplayTitles: MutableSet<String> = HashSet()

    val diffCallBack = object : DiffUtil.ItemCallback<BookChapter>() {
        override fun areItemsTheSame(oldItem: BookChapter, newItem: BookChapter) = oldItem.index == newItem.index
        // Rows are the same chapter when the index matches, and a row is redrawn when the book
        // URL, title or url changes.
        override fun areContentsTheSame(oldItem: BookChapter, newItem: BookChapter) =
            oldItem.bookUrl == newItem.bookUrl && oldItem.title == newItem.title && oldItem.url == newItem.url
    }

    /** Looks up which chapters are cached, then redraws. */
    fun upDisplayTitles() {
        // Without a book there is nothing to look up.
        val book = callback.book ?: return
        callback.getScope().launch {
            val files = withContext(Dispatchers.IO) { BookHelp.getChapterFiles(book) }
            // The set is cleared and refilled in one step, only after the file read has returned.
            updateDisplayTitles.clear()
            updateDisplayTitles.addAll(files)
            // The payload true marks a partial rebind, but convert ignores payloads and redraws
            // the whole row.
            notifyItemRangeChanged(0, itemCount, true)
        }
    }

    override fun getViewBinding(parent: ViewGroup) = ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: MutableList<Any>) {
        binding.tvChapterName.text = item.title
        // Fake bold marks the current chapter without changing the font.
        binding.tvChapterName.paint.isFakeBoldText = item.index == callback.currentChapterIndex
        // Local books show the mark on every row; other books show it only when the chapter's
        // fileName is in the set. INVISIBLE keeps the icon's space, so the titles stay aligned.
        binding.ivDownload.visibility =
            if (callback.isLocalBook || updateDisplayTitles.contains(item.fileName)) android.view.View.VISIBLE
            else android.view.View.INVISIBLE
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.root.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callback.onChapterSelected(it) }
        }
    }
}
