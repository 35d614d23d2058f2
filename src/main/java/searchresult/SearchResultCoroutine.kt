/*
 * Adapts initDataSearchResultCoroutine to the suspend-block shape that a launch takes.
 */
package searchresult

import kotlinx.coroutines.CoroutineScope
import search.support.initDataSearchResultCoroutine
import uni.UNIDF2211E.ui.book.search.ResultActivity
import kotlin.coroutines.Continuation

/** Shows the search's results, less the hidden books (a launch block of ResultActivity). */
class SearchResultCoroutine(
    private val activity: ResultActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * All the work is in the top-level function; the scope is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = initDataSearchResultCoroutine(activity)
}
