/*
 * Runs bookmark database reads and deletes inside BaseViewModel.execute tasks and passes the read
 * results to caller-supplied callbacks.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

class AllBookmarkViewModel(application: Application) : BaseViewModel(application) {

    fun loadBookmarksByBook(bookName: String, bookAuthor: String, success: (List<Bookmark>) -> Unit) {
        execute {
            val bookmarks = appDb.bookmarkDao.getByBook(bookName, bookAuthor)
            // This load switches to the main dispatcher inside the task before calling back, so
            // the activity can touch views in the callback.
            withContext(Dispatchers.Main) {
                success(bookmarks)
            }
        }
    }

    fun loadAllBookmarks(success: (List<Bookmark>) -> Unit) {
        execute {
            appDb.bookmarkDao.all
        }.onSuccess {
            success(it)
        }
    }

    /**
     * The delete is queued; the returned task reports its completion.
     */
    fun deleteBookmark(bookmark: Bookmark) =
        execute {
            appDb.bookmarkDao.delete(bookmark)
        }
}
