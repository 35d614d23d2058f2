/*
 * Adapts initDataHiddenFilterCoroutine to the suspend-block shape that a launch takes.
 */
package searchresult

import kotlinx.coroutines.CoroutineScope
import search.support.initDataHiddenFilterCoroutine
import uni.UNIDF2211E.ui.book.search.ResultActivity
import kotlin.coroutines.Continuation

/** Keeps the result screen's hidden-books list current (a launch block of ResultActivity). */
class BookSourceJobCoroutine(
    private val activity: ResultActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The activity is the only input; the scope and the continuation go unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = initDataHiddenFilterCoroutine(activity)
}
