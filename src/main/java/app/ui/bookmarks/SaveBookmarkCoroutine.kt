/*
 * A launch block that inserts the bookmark on the IO dispatcher and, once the insert returns,
 * dismisses the dialog on the caller's dispatcher.
 */
package app.ui.bookmarks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation

/** Stores the bookmark edited in the dialog and closes it (a launch block). */
class SaveBookmarkCoroutine(
    private val dialog: BookmarkDialog,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the insert finishes, so the dialog closes only after the row
        // is written. If the insert throws, dismiss is skipped and the dialog stays open.
        withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
        dialog.dismiss()
    }
}
