/*
 * Inserts the bookmark on the IO dispatcher, then reports the row and the bookmark to the host and
 * closes the dialog. The host hears of the save only after the insert has finished, and the dialog
 * closes even when no callback is found.
 */
package app.bookmark.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog
import kotlin.coroutines.Continuation

/** Stores the bookmark edited in the dialog, tells the dialog's host the row, and closes it. */
class SaveBookmarkTask(
    private val dialog: BookmarkDialog,
    private val index: Int,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** The row is the dialog's "editPos" argument (-1 for a new bookmark). */
    constructor(dialog: BookmarkDialog, bookmark: Bookmark, continuation: Continuation<*>?) :
        this(dialog, dialog.arguments?.getInt("editPos", -1) ?: -1, bookmark, continuation)

    /**
     * New and edited bookmarks take the same insert call; only the index passed to onSave differs,
     * for example 3 for an edited row or -1 for a new one.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { appDb.bookmarkDao.insert(bookmark) }
        BookmarkDialog.findCallback(dialog)?.onSave(index, bookmark)
        dialog.dismiss()
    }
}
