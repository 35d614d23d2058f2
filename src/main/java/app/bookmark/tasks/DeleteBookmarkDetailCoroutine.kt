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
    // The delete completes before listeners hear of the position, and bookmark must be non-null.
    withContext(Dispatchers.IO) {
        appDb.bookmarkDao.delete(*arrayOf(activity.bookmark!!))
    }
    // Only the position is posted, and it may be null.
    LiveEventBus.get<Int?>("DELETE_BOOKMARK").post(activity.position)
    activity.finish()
}
