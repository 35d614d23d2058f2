package uni.UNIDF2211E.ui.book.search

import kotlinx.coroutines.flow.FlowCollector

import pattern.AppPattern as RegexPatterns

import text.splitNotBlank

import uni.UNIDF2211E.data.appDb

class GroupFlowCollector(private val activity: ResultActivity) : FlowCollector<List<String>> {
    
    /**
     * Clears and refills the set on every emission, so groups that are no longer enabled drop out
     * of groupNames.
     */
    override suspend fun emit(value: List<String>) {
        activity.groupNames.run {
            clear()
            value.map {
                // Each entry may list several group names; blank pieces are dropped when it is
                // split.
                addAll(it.splitNotBlank(RegexPatterns.splitGroupRegex))
            }
        }
        activity.groupNames.forEach {
            // Runs a database query for each group, once per emission.
            activity.sourcesByGroup[it] = appDb.bookSourceDao.getByGroupEnable(it)
        }
        activity.updateGroupText()
    }
    
}
