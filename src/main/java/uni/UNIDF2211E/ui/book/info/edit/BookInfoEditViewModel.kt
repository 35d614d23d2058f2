/*
 * Holds the book under edit. loadBook runs LoadBookCoroutine with this view model inside execute,
 * and the result reaches the screen through bookData, which bookLiveData returns as the very same
 * object.
 */
package uni.UNIDF2211E.ui.book.info.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import bookinfo.LoadBookCoroutine
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.entities.Book

/** The shelf book being edited. */
class BookInfoEditViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    var book: Book? = null

    @JvmField
    val bookData = MutableLiveData<Book>()

    /** The same data, under the name the loader uses. */
    val bookLiveData: MutableLiveData<Book> get() = bookData

    fun loadBook(bookUrl: String) {
        execute { LoadBookCoroutine(this@BookInfoEditViewModel, bookUrl).run() }
    }
}
