/*
 * A suspend block for launch. It deletes the bookmark on the IO dispatcher, returns to the
 * caller's context, notifies the host found by BookmarkDialog.findCallback and dismisses the
 * dialog. Because of this order, the host hears of the row only after the database delete has
 * finished. When no callback is found, the dialog still closes.
 */
package app.bookmark.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation

/** Deletes the dialog's bookmark, tells the dialog's host the row, and closes it. */
class DeleteBookmarkTask(
    private val dialog: BookmarkDialog,
    private val index: Int,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
        BookmarkDialog.findCallback(dialog)?.onDelete(index)
        dialog.dismiss()
    }
}
