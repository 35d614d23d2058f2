/*
 * Persists an edited book. If ConfigHolder's current book has the same bookUrl, that reference is
 * replaced with this book first, and then the book is updated in the database.
 */
package bookinfo

import model.ConfigHolder
import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import kotlin.coroutines.Continuation
import uni.UNIDF2211E.data.getAppDb

class SaveTask(private val book: Book) : suspend (CoroutineScope) -> Unit {
    constructor(book: Book, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(book)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val config = ConfigHolder
        val currentBook = config.currentBook
        if (currentBook?.bookUrl == book.bookUrl) {
            config.currentBook = book
        }
        getAppDb().bookDao.update(book)
    }
}
