/*
 * Hands a loaded bookmark list, unchanged, to the caller's callback.
 */
package app.bookmark.tasks

import uni.UNIDF2211E.data.entities.Bookmark

/**
 * 书签列表加载成功的协程回调函数
 */
suspend fun bookmarkListSuccessCoroutine(
    onSuccess: (List<Bookmark>) -> Unit,
    bookmarks: List<Bookmark>
) {
    onSuccess(bookmarks)
}
