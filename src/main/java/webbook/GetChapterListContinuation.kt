/*
 * Stores a scope, source and book, and fetches that book's chapter list only when run is called.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource

class GetChapterListContinuation(
    private val scope: CoroutineScope,
    private val bookSource: BookSource,
    private val book: Book
) {
    /**
     * Suspends on WebBook.getChapterListAwait and returns its list directly, with no filtering
     * here.
     */
    suspend fun run(): List<BookChapter> {
        return WebBook.getChapterListAwait(scope, bookSource, book)
    }
}
