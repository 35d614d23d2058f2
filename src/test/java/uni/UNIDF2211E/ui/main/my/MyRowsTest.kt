/*
 * Robolectric tests of two rows on the 我的 tab, MyFragment, that open dialogs: the log and the
 * shelf groups. Each click shows a dialog fragment in a child fragment manager, so the main looper
 * is idled before the dialog is looked up. A nested dialog is found in its parent dialog's child
 * manager. The group test checks each edit by reading group names straight from the database
 * through bookGroupDao's flow.
 */
package uni.UNIDF2211E.ui.main.my

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.AppLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.about.AppLogDialog
import uni.UNIDF2211E.ui.book.group.GroupEditDialog
import uni.UNIDF2211E.ui.book.group.GroupManageDialog
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.row
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.ui.widget.dialog.TextDialog

/** 我的's rows for the screens that nothing else opens: the app log and the shelf groups. */
@RunWith(RobolectricTestRunner::class)
class MyRowsTest {

    /** 日志 lists the log; a row with an error shows its stack trace. */
    @Test
    fun logShowsAnErrorsTrace() {
        val my = mainOnPage(2).tab<MyFragment>()
        // Logged before the dialog opens, with an exception that carries the message checked
        // below.
        AppLog.put("读取失败", IllegalStateException("目录坏了"))
        my.binding.llLog.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one log dialog is attached.
        val log = my.childFragmentManager.fragments.filterIsInstance<AppLogDialog>().single()
        log.binding.recyclerView.row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The trace dialog is a child of the log dialog, not of MyFragment.
        val trace = log.childFragmentManager.fragments.filterIsInstance<TextDialog>().single()
        assertTrue(trace.binding.textView.text.contains("目录坏了"))
    }

    /** 书籍分组 adds a group, and a row's edit renames it. */
    @Test
    fun groupsAreAddedAndRenamed() {
        val my = mainOnPage(2).tab<MyFragment>()
        my.binding.llBookGroup.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val groups = my.childFragmentManager.fragments.filterIsInstance<GroupManageDialog>().single()
        // last() takes the most recently added edit dialog, which is the one just opened.
        val edit = { groups.childFragmentManager.fragments.filterIsInstance<GroupEditDialog>().last() }
        // Blocks on the first emission of the table's flow and maps it to group names.
        val stored = { runBlocking { appDb.bookGroupDao.flowAll().first() }.map { it.groupName } }
        groups.binding.tvAdd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        edit().binding.nameEdit.setText("武侠")
        edit().binding.tvOk.performClick()
        // The insert is asynchronous, so the check polls.
        idleUntil { "武侠" in stored() }

        // The row index comes from the stored order, so this relies on the list showing groups in
        // the same order as flowAll.
        groups.binding.recyclerView.row(stored().indexOf("武侠")).findViewById<android.view.View>(com.example.flutter_utilapp.R.id.tv_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The edit dialog opens filled with the group's current name.
        assertEquals("武侠", edit().binding.nameEdit.text.toString())
        edit().binding.nameEdit.setText("仙侠")
        edit().binding.tvOk.performClick()
        // The rename replaces the name instead of adding a second group.
        idleUntil { "仙侠" in stored() && "武侠" !in stored() }
    }
}
