package bookshelf

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import kotlin.coroutines.Continuation

/** Draws a new set of recommended books on the shelf (a launch block). */
class LoadRecommendJob(
    private val fragment: BooksFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadRecommendBooks()
}
