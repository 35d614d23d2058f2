/*
 * A suspend function object that hands the activity to refreshBookmarkDetailCoroutine, so Java can
 * launch it; the scope is not used.
 */
package app.bookmark.tasks

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity
import kotlin.coroutines.Continuation

/** Saves the edited bookmark of the detail screen (a launch block; the continuation is unused). */
class UpdateBookmarkTask(
    private val activity: BookmarkDetailActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshBookmarkDetailCoroutine(activity)
}
