/*
 * Stores a book-info request's scope, source, book and rename flag, then runs it later through
 * WebBook.getBookInfoAwait.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource

class GetBookInfoContinuation(
    private val scope: CoroutineScope,
    private val bookSource: BookSource,
    private val book: Book,
    private val canReName: Boolean
) {
    /**
     * Returns whatever Book the await call yields; canReName is forwarded as given.
     */
    suspend fun run(): Book {
        return WebBook.getBookInfoAwait(scope, bookSource, book, canReName)
    }
}
