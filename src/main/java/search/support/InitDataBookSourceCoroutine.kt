/*
 * Keeps ResultActivity.groupNames in step with the enabled book-source groups. The class wraps the
 * suspend function as a suspend lambda, and both the scope and the continuation are ignored.
 */
package search.support

import kotlinx.coroutines.CoroutineScope
import pattern.AppPattern
import text.splitNotBlank
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.search.ResultActivity
import kotlin.coroutines.Continuation

suspend fun initDataBookSourceCoroutine(activity: ResultActivity) {
    appDb.bookSourceDao.flowGroupEnabled().collect {
        // Clearing first means each emission rebuilds the list, so groups that are no longer
        // enabled drop out instead of piling up.
        activity.groupNames.clear()
        // map is used only for its side effect: each group string is split by splitGroupRegex and
        // only its non-blank parts are appended.
        it.map { group ->
            activity.groupNames.addAll(group.splitNotBlank(AppPattern.splitGroupRegex))
        }
    }
}

/** Keeps the result screen's source groups current (a launch block of ResultActivity). */
class InitDataBookSourceCoroutine(
    private val activity: ResultActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initDataBookSourceCoroutine(activity)
}
