/*
 * Streams the bookmarks of one book, matched by name and author, to a callback.
 */
package app.bookmark.tasks

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

/**
 * 按书籍加载书签的协程函数
 */
suspend fun loadBookmarksByBookCoroutine(
    bookName: String,
    bookAuthor: String,
    onSuccess: (List<Bookmark>) -> Unit
) {
    // Collect suspends this call while the flow emits, and passes each emitted list to onSuccess.
    app.util.FlowAndAdHelpers.flowAsIs(appDb.bookmarkDao.flowByBook(bookName, bookAuthor)).collect {
        onSuccess(it)
    }
}
