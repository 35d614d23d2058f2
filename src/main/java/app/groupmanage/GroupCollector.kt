/*
 * Collects each emitted list of group strings, splits every entry into single group names with the
 * shared split regex, and shows the result in the dialog's adapter.
 */
package app.groupmanage

import pattern.AppPattern
import text.splitNotBlank as splitBy
import kotlinx.coroutines.flow.FlowCollector
import uni.UNIDF2211E.ui.book.source.manage.GroupManageDialog

class GroupCollector(private val dialog: GroupManageDialog): FlowCollector<List<String>> {
    override suspend fun emit(groups: List<String>) {
        // A linked set keeps each name once, in first-seen order, so a group shared by several
        // sources shows up only once.
        val list = linkedSetOf<String>()
        // 拆分每个分组字符串并去重
        groups.map {
            list.addAll(it.splitBy(AppPattern.splitGroupRegex))
        }
        dialog.adapter.setItems(list.toList())
    }
}
