/*
 * Reads the book for bookUrl from the database into the view model, and posts it to bookLiveData
 * only when one is found.
 */
package bookinfo

import uni.UNIDF2211E.data.getAppDb
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditViewModel

class LoadBookCoroutine(
    private val model: BookInfoEditViewModel,
    private val bookUrl: String
) {
    fun run() {
        model.book = getAppDb().bookDao.getBook(bookUrl)
        model.book?.let { this.model.bookLiveData.postValue(it) }
    }
}
