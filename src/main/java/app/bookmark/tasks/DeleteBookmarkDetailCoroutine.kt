/*
 * Deletes the bookmark shown in the detail screen, posts its list position on the
 * "DELETE_BOOKMARK" event, and closes the screen.
 */
package app.bookmark.tasks

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity

/**
 * 删除书签详情的协程函数
 */
suspend fun deleteBookmarkDetailCoroutine(activity: BookmarkDetailActivity) {
    withContext(Dispatchers.IO) {
        // Throws if the activity has no bookmark.
        appDb.bookmarkDao.delete(*arrayOf(activity.bookmark!!))
    }
    // Listeners use this position to drop the entry from their list.
    LiveEventBus.get<Int?>("DELETE_BOOKMARK").post(activity.position)
    activity.finish()
}

/** The same delete as a launch block (the continuation is unused). */
class DeleteBookmarkDetailCoroutine(
    private val activity: BookmarkDetailActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope and delegates to the suspend function above.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = deleteBookmarkDetailCoroutine(activity)
}
