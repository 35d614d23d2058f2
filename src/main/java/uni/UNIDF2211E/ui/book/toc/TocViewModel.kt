/*
 * Holds the book behind the table of contents screen and passes a search key to the chapter list
 * and the bookmark list, which register themselves as the two callbacks.
 */
package uni.UNIDF2211E.ui.book.toc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book

/** The book of the table of contents screen, and the lists that show its chapters and bookmarks. */
class TocViewModel(application: Application) : BaseViewModel(application) {

    interface Callback {
        fun upChapterList(searchKey: String?)
    }

    /**
     * Set by initBook before the book loads, so the URL is available at once while bookData is
     * still pending.
     */
    var bookUrl: String = ""
    val bookData = MutableLiveData<Book>()
    var bookChapterChangeCallBack: Callback? = null
    var bookMarkCallBack: Callback? = null

    fun initBook(bookUrl: String) {
        this.bookUrl = bookUrl
        // The database read runs off the main thread, which is why the result is posted rather
        // than set directly.
        execute {
            // A book not on the shelf (its chapters stored by the detail page) is known by its URL only.
            bookData.postValue(appDb.bookDao.getBook(bookUrl) ?: Book(bookUrl = bookUrl, origin = ""))
        }
    }

    /**
     * Either callback may be null when its list is not registered; the same key, null included,
     * goes to both.
     */
    fun startChapterListSearch(key: String?) {
        bookChapterChangeCallBack?.upChapterList(key)
        bookMarkCallBack?.upChapterList(key)
    }
}
