/*
 * Provides the shared base for the bookshelf list adapters. Subclasses hold the selected and
 * downloading URL sets and the select-mode flag. This class adds alias accessors over that state
 * and a DiffUtil callback that turns list changes into Bundle payloads. A subclass's bind code
 * reads those payload keys and redraws only the views whose fields changed.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import java.text.DecimalFormat
import uni.UNIDF2211E.base.adapter.DiffRecyclerAdapter
import uni.UNIDF2211E.data.entities.Book

abstract class BaseBooksAdapter<VB : ViewBinding>(context: Activity) : DiffRecyclerAdapter<Book, VB>(context) {
    abstract fun getDownloadUrls(): HashSet<String>
    abstract fun setSelectMode(isSelectMode: Boolean)
    abstract fun getSelectedUrls(): HashSet<String>
    abstract fun getSelectMode(): Boolean
    /**
     * These aliases forward to the same abstract select-mode and URL-set members, so every caller
     * reads and writes one shared state rather than separate copies.
     */
    fun isManageMode() = getSelectMode()
    fun setManageMode(manage: Boolean) = setSelectMode(manage)
    fun setEditing(editing: Boolean) = setSelectMode(editing)
    fun selectedUrls() = getSelectedUrls()
    fun getSelectedBooks() = getSelectedUrls()
    fun getSelectedItems() = getSelectedUrls()
    fun downloadingUrls() = getDownloadUrls()
    /**
     * Formats a percentage with two decimals, so 12.5 becomes "12.50"; the grid adapter uses it
     * for the download progress text.
     */
    val percentFormat = DecimalFormat("#0.00")

    override fun getDiffItemCallback() = object : DiffUtil.ItemCallback<Book>() {

        // A book is matched across lists by name plus author, not by URL, so two entries sharing
        // both are treated as one row.
        override fun areItemsTheSame(oldItem: Book, newItem: Book): Boolean {
            return oldItem.name == newItem.name && oldItem.author == newItem.author
        }

        // Only these fields count as content; a change to any other Book field does not rebind the
        // row.
        override fun areContentsTheSame(oldItem: Book, newItem: Book): Boolean {
            return  oldItem.durChapterTime == newItem.durChapterTime
                    && oldItem.name == newItem.name
                    && oldItem.author == newItem.author
                    && oldItem.durChapterTitle == newItem.durChapterTitle
                    && oldItem.latestChapterTitle == newItem.latestChapterTitle
                    && oldItem.lastCheckCount == newItem.lastCheckCount
                    && oldItem.displayCover == newItem.displayCover
                    && oldItem.unreadChapterNum == newItem.unreadChapterNum
        }

        // DiffUtil calls this for pairs judged to be the same item whose contents differ. Text and
        // cover changes carry the new value under a short key. Check-count, chapter-time or unread
        // changes only set "refresh".
        override fun getChangePayload(oldItem: Book, newItem: Book): Any? {
            val diffBundle = bundleOf()
            if (oldItem.name != newItem.name) {
                diffBundle.putString("name", newItem.name)
            }
            if (oldItem.author != newItem.author) {
                diffBundle.putString("author", newItem.author)
            }
            if (oldItem.durChapterTitle != newItem.durChapterTitle) {
                diffBundle.putString("dur", newItem.durChapterTitle)
            }
            if (oldItem.latestChapterTitle != newItem.latestChapterTitle) {
                diffBundle.putString("last", newItem.latestChapterTitle)
            }
            if (oldItem.displayCover != newItem.displayCover) {
                diffBundle.putString("cover", newItem.displayCover)
            }
            if (oldItem.lastCheckCount != newItem.lastCheckCount
                || oldItem.durChapterTime != newItem.durChapterTime
                || oldItem.unreadChapterNum != newItem.unreadChapterNum
                || oldItem.lastCheckCount != newItem.lastCheckCount
            ) {
                diffBundle.putBoolean("refresh", true)
            }
            // Returning null means there is no partial update, so DiffUtil reports the change
            // without a payload and the row gets a full bind.
            if (diffBundle.isEmpty) {
                return null
            }
            return diffBundle
        }
    }

    /**
     * isCached and open default to isInBookshelf and onBookClick, so an implementer must supply
     * only the three abstract methods.
     */
    interface BookActionCallback {
        fun onBookClick(book: Book)
        fun onBookLongClick(book: Book)
        fun isInBookshelf(url: String): Boolean
        fun isCached(url: String) = isInBookshelf(url)
        fun open(book: Book) = onBookClick(book)
    }

    /** The bookshelf's side of the adapters (BooksFragment implements it). */
    interface CallBack : BookActionCallback
}
