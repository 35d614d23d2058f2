/*
 * Returns every stored bookmark from the DAO.
 */
package app.bookmark.tasks

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

/**
 * 加载所有书签的协程函数
 */
suspend fun loadAllBookmarksCoroutine(): List<Bookmark> {
    return appDb.bookmarkDao.all
}
