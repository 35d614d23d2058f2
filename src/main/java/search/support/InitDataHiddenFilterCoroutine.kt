/*
 * Copies every hidden-book list emitted by the database into ResultActivity.hiddenList, which the
 * search-result filter reads; the empty catch ends collection quietly on errors.
 */
package search.support

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.search.ResultActivity

suspend fun initDataHiddenFilterCoroutine(activity: ResultActivity) {
    app.util.FlowAndAdHelpers.flowAsIs(appDb.bookHiddenDao.flowAllHidden())
        .map { it }
        .catch { }
        .collect {
            activity.hiddenList = it
        }
}
