/*
 * Filters each emitted search-result list against ResultActivity.hiddenList in place, toggles the
 * no-data view and hands the list to the result adapter. This depends on hiddenList having been
 * filled by the hidden-book collector.
 */
package search.support

import kotlinx.coroutines.delay
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

suspend fun initDataSearchResultCoroutine(activity: ResultActivity) {
    app.util.FlowAndAdHelpers.flowAsIs(activity.searchViewModel().searchResults).collect {
        //按隐藏书单过滤搜索结果
        if (activity.hiddenList.isNotEmpty()) {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                //搜索无结果、未输入关键词等提示条目直接移除
                if (item.name.contains("请输入您要搜索的小说")
                    || item.name.contains("没有找到您要搜索的小说")
                    || item.name.contains("没有输入有效关键词")
                    || item.name.contains("{{book.book_name}}")
                ) {
                    iterator.remove()
                    continue
                }
                // Each hidden entry is checked in turn, and the first match removes the item and
                // stops the loop.
                for (hiddenItem in activity.hiddenList) {
                    if (!hiddenItem.author.isNullOrEmpty()) {
                        // A leading % turns the entry into a contains match after every % is
                        // stripped. For example, with no author, "%修仙" removes any title
                        // containing "修仙", and "%a%b" matches titles containing "ab".
                        if (hiddenItem.name.orEmpty().startsWith("%")) {
                            if (item.name.contains(hiddenItem.name.orEmpty().replace("%",""))
                                && item.author == hiddenItem.author) {
                                iterator.remove()
                                break
                            }
                        } else {
                            // Without %, the title must match exactly, and the author must also
                            // match exactly whenever the hidden entry has one.
                            if (item.name == hiddenItem.name && item.author == hiddenItem.author) {
                                iterator.remove()
                                break
                            }
                        }
                    } else {
                        if (hiddenItem.name.orEmpty().startsWith("%")) {
                            if (item.name.contains(hiddenItem.name.orEmpty().replace("%",""))) {
                                iterator.remove()
                                break
                            }
                        } else {
                            if (item.name == hiddenItem.name) {
                                iterator.remove()
                                break
                            }
                        }
                    }
                }
            }
        }
        // The empty view shows whenever the list is empty, e.g. a search without a match after one with hits.
        if (it.isNotEmpty()) {
            activity.binding.tvNoData.gone()
        } else {
            activity.binding.tvNoData.visible()
        }
        activity.resultAdapter().setItems(it)
        // Holds the collector for one second after each list before the next emission is handled.
        delay(1000)
    }
}
