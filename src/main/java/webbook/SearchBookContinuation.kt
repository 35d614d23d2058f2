/*
 * Stores a keyword search's scope, source, key and optional page, then runs it later through
 * WebBook.searchBookAwait.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook

class SearchBookContinuation(
    private val scope: CoroutineScope,
    private val bookSource: BookSource,
    private val key: String,
    private val page: Int?
) {
    /**
     * Because the return type is ArrayList, the await result must be one, and callers can change
     * it.
     */
    suspend fun run(): ArrayList<SearchBook> {
        return WebBook.searchBookAwait(scope, bookSource, key, page)
    }
}
