/*
 * Deletes one bookmark on the IO dispatcher, then tells the activity to remove that position from
 * its list.
 */
package app.bookmark.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity

/**
 * 删除指定位置书签的协程函数
 */
suspend fun deleteBookmarkAtPositionCoroutine(
    activity: AllBookmarkActivity,
    position: Int,
    bookmark: Bookmark
) {
    withContext(Dispatchers.IO) {
        appDb.bookmarkDao.delete(bookmark)
    }
    // Runs only after the delete has finished.
    activity.deleteBookmark(position)
}
