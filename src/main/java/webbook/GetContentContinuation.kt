/*
 * Stores everything one chapter-content fetch needs, including the next chapter's URL and a save
 * flag, and passes it to WebBook.getContentAwait when run is called.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource

class GetContentContinuation(
    private val scope: CoroutineScope,
    private val bookSource: BookSource,
    private val book: Book,
    private val bookChapter: BookChapter,
    private val nextChapterUrl: String,
    private val needSave: Boolean
) {
    /**
     * Arguments are passed in constructor order and the String result comes back unchanged.
     */
    suspend fun run(): String {
        return WebBook.getContentAwait(scope, bookSource, book, bookChapter, nextChapterUrl, needSave)
    }
}
