/*
 * Searches several sources for an exact name and author, turning a null result from
 * WebBook.preciseSearchAwait into an AppException.
 */
package webbook

import exception.AppException
import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource

class PreciseSearchContinuation(
    private val scope: CoroutineScope,
    private val bookSources: List<BookSource>,
    private val name: String,
    private val author: String
) {
    /**
     * On success, returns the matching source paired with its book; the error message puts the
     * name in angle brackets, then the author.
     */
    suspend fun run(): Pair<BookSource, Book> {
        return WebBook.preciseSearchAwait(scope, bookSources, name, author)
            ?: throw AppException("没有搜索到<$name>$author")
    }
}
