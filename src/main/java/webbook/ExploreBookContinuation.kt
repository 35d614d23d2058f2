/*
 * Stores an explore request's scope, source, URL and optional page, then runs it later through
 * WebBook.exploreBookAwait.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook

class ExploreBookContinuation(
    private val scope: CoroutineScope,
    private val bookSource: BookSource,
    private val url: String,
    private val page: Int?
) {
    /**
     * Suspends until the await call returns; page is forwarded as given, null included.
     */
    suspend fun run(): List<SearchBook> {
        return WebBook.exploreBookAwait(scope, bookSource, url, page)
    }
}
