/*
 * Feeds the book-source group flow into GroupCollector, so the dialog's list is rebuilt on every
 * emission until the collecting coroutine ends.
 */
package app.groupmanage

import uni.UNIDF2211E.data.getAppDb
import uni.UNIDF2211E.ui.book.source.manage.GroupManageDialog

class GroupManageInitData(private val dialog: GroupManageDialog) {
    suspend fun initData() {
        getAppDb().bookSourceDao.flowGroup().collect(GroupCollector(dialog))
    }
}
