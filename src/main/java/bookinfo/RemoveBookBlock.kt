package bookinfo

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.help.BookHelp
import kotlin.coroutines.Continuation

/** Drops the cached chapters of a book taken off the shelf (a task block). */
class RemoveBookBlock(
    private val book: Book,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BookHelp.clearCache(book)
}
