/*
 * Deletes the given bookmark through the app database's bookmark DAO on the calling thread.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

class DeleteBookmarkIoCoroutine(private val bookmark: Bookmark) {
    fun run() {
        appDb.bookmarkDao.delete(bookmark)
    }
}
