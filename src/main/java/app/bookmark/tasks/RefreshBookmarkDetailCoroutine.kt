/*
 * Saves the edited bookmark on the IO dispatcher, posts it with its list position on
 * "REFRESH_BOOKMARK", and closes the screen.
 */
package app.bookmark.tasks

import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity

/**
 * 保存书签并通知刷新的协程函数
 */
suspend fun refreshBookmarkDetailCoroutine(activity: BookmarkDetailActivity) {
    withContext(Dispatchers.IO) {
        // Throws if bookmark is null.
        appDb.bookmarkDao.insert(activity.bookmark!!)
    }
    // Sent only after the save has finished.
    LiveEventBus.get<Pair<Bookmark?, Int?>>("REFRESH_BOOKMARK")
        .post(Pair(activity.bookmark, activity.position))
    activity.finish()
}
