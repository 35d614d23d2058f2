/*
 * Wraps deleteBookmarkAtPositionCoroutine as a suspend function object that Java can pass to
 * launch. The scope argument is ignored, and activity, position and bookmark go through unchanged.
 */
package app.bookmark.tasks

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity
import kotlin.coroutines.Continuation

/** Deletes the bookmark at a row of the bookmark list (a launch block). */
class RemoveBookmarkTask(
    private val activity: AllBookmarkActivity,
    private val position: Int,
    private val bookmark: Bookmark,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteBookmarkAtPositionCoroutine(activity, position, bookmark)
}
