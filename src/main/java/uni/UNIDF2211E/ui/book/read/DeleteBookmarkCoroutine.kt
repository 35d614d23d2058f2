/*
 * Deletes one bookmark while suspending, moving the database work onto the IO dispatcher.
 */
package uni.UNIDF2211E.ui.book.read

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.entities.Bookmark

class DeleteBookmarkCoroutine(
    private val bookmark: Bookmark,
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DeleteBookmarkIoCoroutine(bookmark).run()
        }
    }
}
