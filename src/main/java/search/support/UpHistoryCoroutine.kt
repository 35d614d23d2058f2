/*
 * Feeds the search page's history list from the keyword table. A blank key follows keywords by
 * time; otherwise it follows matches for the key.
 */
package search.support

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.search.HistoryKeyAdapter
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

suspend fun upHistoryCoroutine(key: String?, activity: SearchActivity) {
    (if (key.isNullOrBlank()) {
        appDb.searchKeywordDao.flowByTime()
    } else {
        appDb.searchKeywordDao.flowSearch(key)
    }).collect {
        // Shows at most ten keywords: fifteen stored keywords show indices 0 to 9 only.
        val keywords = if (it.size > 10) it.subList(0, 10) else it
        (activity.historyAdapter as HistoryKeyAdapter).setKeywords(keywords)
        // An empty list hides the history block and shows the no-history label instead.
        if (keywords.isEmpty()) {
            activity.binding.llHistory.gone()
            activity.binding.tvNoHistory.visible()
        } else {
            activity.binding.llHistory.visible()
            activity.binding.tvNoHistory.gone()
        }
    }
}
