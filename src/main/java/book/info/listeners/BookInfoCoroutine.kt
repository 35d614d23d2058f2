package book.info.listeners

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import kotlin.coroutines.Continuation

/**
 * Keeps the detail page's searchBooks in step with what the change-source search has found for
 * the book (a launch block, started once the book is shown).
 */
class BookInfoCoroutine(
    private val activity: BookInfoActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.changeSourceViewModel.value.searchDataFlow.collect {
            activity.searchBooks.clear()
            activity.searchBooks.addAll(it)
        }
    }
}
