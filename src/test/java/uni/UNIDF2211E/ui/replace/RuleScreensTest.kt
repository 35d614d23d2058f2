/*
 * Drives the replace-rule screens the way a user reaches them, from the bookshelf's more popup.
 * openRules is the shared entry. It taps ivMore on the main screen's books tab, takes the newest
 * popup window as the MoreActionPopup, and taps the given row. It then builds ReplaceRuleActivity
 * from the intent nextStarted returns, so each test begins on a set-up rule list in replace or
 * block mode. Rules are seeded into appDb and read back from it. Checks that depend on a database
 * write or a list refresh are given to idleUntil as conditions rather than asserted at once.
 */
package uni.UNIDF2211E.ui.replace

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.ImportRuleDialog
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.popup.MoreActionPopup
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog
import uni.UNIDF2211E.ui.book.source.manage.shown
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity

/** The shelf's more popup → 替换 (row ll_replace) or 屏蔽 (ll_pinbi). */
fun openRules(row: Int): ReplaceRuleActivity {
    mainOnPage(1).tab<BooksFragment>().binding.ivMore.performClick()
    // The cast holds only if ivMore has just shown a MoreActionPopup; any other newest popup, or
    // none, makes this line throw.
    val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as MoreActionPopup
    // The !! fails when row is not an id inside the popup's content.
    popup.contentView.findViewById<View>(row)!!.performClick()
    return Robolectric.buildActivity(ReplaceRuleActivity::class.java, nextStarted()).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class RuleScreensTest {

    /** Block rules: import from the stand-in's rules file, edit one (编辑), add one in block mode, delete the selection after the confirm. */
    @Test
    fun blockRulesImportEditAddDelete() {
        val activity = openRules(R.id.ll_pinbi)
        activity.binding.ivDaoru.performClick()
        // ivDaoru must open an ImportRuleDialog; the cast throws if the newest dialog is anything
        // else.
        val input = ShadowDialog.getLatestDialog() as ImportRuleDialog
        input.binding.editInput.setText("https://cdn.example/share/replaceRules.json")
        input.binding.agreeText.performClick()
        val import = activity.shown<ImportReplaceRuleDialog>()
        // OK is tapped only once both offered rules are listed in the import dialog.
        idleUntil { import.binding.recyclerView.childCount == 2 }
        import.binding.tvOk.performClick()
        val rows = activity.binding.recyclerView
        // After OK both rules are in the database, since ids 101 and 102 are read later. Yet the
        // block list shows one row: rule 102, whose later change is seen at position 0.
        idleUntil { rows.childCount == 1 }

        rows.getChildAt(0).performClick()
        // A row tap starts the editor for a result; the editor is built from that intent and must
        // title itself 编辑屏蔽规则.
        val edit = Robolectric.buildActivity(ReplaceEditActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        idleUntil { edit.binding.tvTitle.text == "编辑屏蔽规则" }
        activity.binding.llAdd.performClick()
        // The extra defaults to true here, so the assert fails both when add passes true and when
        // it passes no "replace" extra at all.
        assertFalse(shadowOf(activity).nextStartedActivityForResult.intent.getBooleanExtra("replace", true))

        activity.binding.tvDelete.performClick()
        // With nothing selected, delete only shows a toast. Its text is read from tvToast in the
        // toast's own view, so a toast without that view makes this line throw.
        assertEquals("请先选择要删除的规则", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        activity.binding.llAll.performClick()
        // A selected rule that changes in the database stays selected.
        appDb.replaceRuleDao.update(appDb.replaceRuleDao.findById(102)!!.copy(isEnabled = false))
        // The delete waits until the list holds the changed copy of rule 102, so the selection is
        // checked against the refreshed item.
        idleUntil { activity.adapter.getItem(0)?.isEnabled == false }
        activity.binding.tvDelete.performClick()
        // The delete runs only on tv_confirm; afterwards only rule 101, which the block list never
        // showed, is left.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        idleUntil { appDb.replaceRuleDao.all.map { it.id } == listOf(101L) }
    }

    /** A row's delete asks with 确定 on its confirm button. */
    @Test
    fun rowDeleteConfirmsWithOk() {
        appDb.replaceRuleDao.insert(ReplaceRule(id = 7, name = "去广告", pattern = "广告"))
        val activity = openRules(R.id.ll_replace)
        idleUntil { activity.binding.recyclerView.childCount == 1 }
        // The row's icon_end asks first; the rule stays until the confirm button is tapped.
        activity.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.icon_end)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm)!!
        assertEquals("确定", confirm.text.toString())
        confirm.performClick()
        idleUntil { appDb.replaceRuleDao.all.isEmpty() }
    }

    /** 分组: a tap renames a group in its rules, a long press takes it out of them; 全部规则 opens the purify screen, whose tabs hold still while selecting. */
    @Test
    fun groupsAndThePurifyScreen() {
        // Both rules share group 净化, so the group manager lists a single row for it.
        appDb.replaceRuleDao.insert(
            ReplaceRule(id = 1, name = "一", pattern = "甲", group = "净化"),
            ReplaceRule(id = 2, name = "二", pattern = "乙", group = "净化")
        )
        val activity = openRules(R.id.ll_replace)
        activity.binding.tvGroup.performClick()
        val groups = activity.shown<GroupManageDialog>().binding.recyclerView
        idleUntil { groups.childCount == 1 }
        groups.getChildAt(0).performClick()
        // Tapping a group opens an AlertDialog for the new name; findEdit reaches its text field
        // by walking the dialog's views.
        val rename = ShadowDialog.getLatestDialog() as AlertDialog
        findEdit(rename.window!!.decorView)!!.setText("清理")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The rename is written into every rule of the group, and the manager's row then reads 清理.
        idleUntil { appDb.replaceRuleDao.all.all { it.group == "清理" } }
        idleUntil { (groups.getChildAt(0) as? TextView)?.text == "清理" }
        groups.getChildAt(0).performLongClick()
        // A long press clears the group of both rules to null.
        idleUntil { appDb.replaceRuleDao.all.all { it.group == null } }

        activity.binding.tvPurify.performClick()
        val purify = Robolectric.buildActivity(PurifyRuleActivity::class.java, nextStarted()).setup().get()
        purify.binding.llPinbi.performClick()
        // llPinbi moves the pager to item 2.
        assertEquals(2, purify.binding.tabVpMain.currentItem)
        purify.binding.tvFinish.performClick()
        purify.binding.llQuanbu.performClick()
        // After tvFinish, tapping llQuanbu leaves the pager on item 2 instead of moving it.
        assertEquals(2, purify.binding.tabVpMain.currentItem)
    }

    /**
     * Searches depth first in child order: returns the first EditText found, or null when the tree
     * holds none.
     */
    private fun findEdit(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEdit(view.getChildAt(it)) }
        else -> null
    }
}
