/*
 * Drives the book source screen through its UI under Robolectric. Each test reaches the screen
 * from the 我的 tab through openSources, clicks its buttons and dialogs, and then checks the book
 * source DAO in appDb, the toasts and the adapter's list. Imports go from ImportSourceDialog's
 * input to ImportBookSourceDialog's rows, and tapping a row there unticks it before tvOk. File and
 * folder pickers are answered by handing a file URI back through receiveResult. Each idleUntil
 * condition is the state that the next step reads.
 */
package uni.UNIDF2211E.ui.book.source.manage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.util.GsonHolder
import com.example.flutter_utilapp.R
import model.CheckSourceHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.ui.config.CheckSourceConfig
import java.io.File
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dialog.ImportSourceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.my.BookSourceMainActivity
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.ui.widget.dialog.CodeDialog

/** 我的 → 书源管理, as the app's start reaches it. */
fun openSources(): BookSourceActivity {
    // The tap on 书源管理 queues the launch, and the activity is then built from nextStarted()'s
    // intent rather than a bare one, so it starts with whatever that tap put in its intent.
    mainOnPage(2).tab<MyFragment>().binding.llBookSource.performClick()
    return Robolectric.buildActivity(BookSourceMainActivity::class.java, nextStarted()).setup().get()
}

/** The dialog fragment of type [T] the screen shows, once it shows. */
inline fun <reified T : Fragment> FragmentActivity.shown(): T {
    // Waits for a fragment of type T first, because the dialog may not be attached yet when the
    // click returns. single() then throws if two fragments of type T are present, so a test must
    // let an earlier one close before asking again, as importFromAFile does.
    idleUntil { supportFragmentManager.fragments.any { it is T } }
    return supportFragmentManager.fragments.filterIsInstance<T>().single()
}

/**
 * Tests that need sources insert them through appDb before openSources, so they are there when the
 * screen first lists; the other tests get theirs through an import.
 */
@RunWith(RobolectricTestRunner::class)
class BookSourceScreenTest {

    /** 网络导入 of the stand-in's sources file: the rows show, an unticked one is left out, 查看 shows a row's JSON. */
    @Test
    fun importByUrlSkipsTheUntickedRow() {
        val activity = openSources()
        activity.binding.tvImportNet.performClick()
        val input = ShadowDialog.getLatestDialog() as ImportSourceDialog
        // The field takes a URL here; importByTextRefusesAnAdultSource puts JSON text into the
        // same field.
        input.binding.sourceEdit.setText("https://cdn.example/share/bookSources.json")
        input.binding.agreeText.performClick()
        // Confirming the input leads to ImportBookSourceDialog, which lists the fetched sources as
        // rows before anything is stored.
        val dialog = activity.shown<ImportBookSourceDialog>()
        val rows = dialog.binding.recyclerView
        idleUntil { rows.childCount == 2 }
        rows.getChildAt(1).performClick()
        // The check on allSources[1] ties the tapped row 1 to 停运书站, the source that must not be
        // stored.
        assertEquals("停运书站", dialog.viewModel.allSources[1].bookSourceName)
        // tv_open on a row opens a CodeDialog as a child of the import dialog, so it is looked up
        // in the dialog's childFragmentManager, not the activity's.
        rows.getChildAt(0).findViewById<View>(R.id.tv_open)!!.performClick()
        idleUntil { dialog.childFragmentManager.fragments.any { it is CodeDialog } }
        dialog.binding.tvOk.performClick()
        // The wait for the ticked source must come first, because the null check below only shows
        // the unticked row was skipped once the import has written what it was going to write.
        idleUntil { appDb.bookSourceDao.getBookSource("http://book.example/mirror") != null }
        assertNull(appDb.bookSourceDao.getBookSource("http://gone.example"))
    }

    /** Pasted text: its rows show; an adult source among them is refused on import. */
    @Test
    fun importByTextRefusesAnAdultSource() {
        val activity = openSources()
        activity.binding.tvImportNet.performClick()
        val input = ShadowDialog.getLatestDialog() as ImportSourceDialog
        // A pasted JSON array instead of a URL. Both entries reach the import list, so the refusal
        // happens at tvOk and not while parsing.
        input.binding.sourceEdit.setText(
            """[{"bookSourceUrl":"http://text.example","bookSourceName":"粘贴书站"},
               {"bookSourceUrl":"http://r18.example","bookSourceName":"成人书站"}]"""
        )
        input.binding.agreeText.performClick()
        val dialog = activity.shown<ImportBookSourceDialog>()
        idleUntil { dialog.binding.recyclerView.childCount == 2 }
        dialog.binding.tvOk.performClick()
        idleUntil { appDb.bookSourceDao.getBookSource("http://text.example") != null }
        // Both waits come before the null check: the stored allowed source and the
        // is_the_adult_book_source toast show the import has run, so the missing r18 row is a
        // refusal rather than a pending write.
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.is_the_adult_book_source) }
        assertNull(appDb.bookSourceDao.getBookSource("http://r18.example"))
    }

    /** 导入书源 picks a file: its sources are stored and listed under 手动导入; a file that is no JSON says 格式不对,
     *  in 本地导入's dialog too; 本地导入 lists the file's sources first, and an unticked one is left out. */
    @Test
    fun importFromAFile() {
        val activity = openSources()
        // The pickers below are answered with this cache file's URI, so rewriting the file between
        // steps changes what each pick reads.
        val file = File(activity.cacheDir, "sources.json")
        file.writeText("""[{"bookSourceUrl":"http://file.example","bookSourceName":"文件书站"}]""")
        // tvEnable launches the document picker for result. receiveResult matches a result to its
        // launch by intent, so the launch is taken from the queue first.
        activity.binding.tvEnable.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { activity.adapter!!.dataList.any { it.bookSourceName == "文件书站" } }
        assertEquals(View.VISIBLE, activity.binding.ivHandleImportIndictor.visibility)

        // Content that cannot be parsed, picked through tvEnable, ends in a wrong_format toast.
        file.writeText("not json")
        activity.binding.tvEnable.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.wrong_format) }
        file.writeText("这不是JSON {")
        // tvDisable takes the same kind of pick but opens ImportBookSourceDialog, so its
        // wrong_format appears in the dialog's tvMsg.
        activity.binding.tvDisable.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val bad = activity.shown<ImportBookSourceDialog>()
        idleUntil { bad.binding.tvMsg.text == activity.getString(R.string.wrong_format) }
        bad.binding.tvCancel.performClick()
        // The failed dialog must be gone before the next pick, or shown<ImportBookSourceDialog>()
        // below would find two dialogs and single() would throw.
        idleUntil { activity.supportFragmentManager.fragments.none { it is ImportBookSourceDialog } }

        file.writeText("""[{"bookSourceUrl":"http://local1.example","bookSourceName":"本地一"},
            {"bookSourceUrl":"http://local2.example","bookSourceName":"本地二"}]""")
        activity.binding.tvDisable.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val dialog = activity.shown<ImportBookSourceDialog>()
        val rows = dialog.binding.recyclerView
        idleUntil { rows.childCount == 2 }
        // Unticks the second listed source, so only local1 may be stored.
        rows.getChildAt(1).performClick()
        dialog.binding.tvOk.performClick()
        idleUntil { appDb.bookSourceDao.getBookSource("http://local1.example") != null }
        assertNull(appDb.bookSourceDao.getBookSource("http://local2.example"))
    }

    /** The selected sources are enabled, then all listed disabled, then the selected deleted after the confirm. */
    @Test
    fun bulkEnableDisableDelete() {
        // Three disabled sources that are not inner, so each bulk action shows in their enabled
        // flags; every check below leaves inner sources out.
        appDb.bookSourceDao.insert(*(1..3).map {
            BookSource(bookSourceUrl = "http://s$it.example", bookSourceName = "书源$it", enabled = false)
        }.toTypedArray())
        val activity = openSources()
        activity.binding.tvHandImport.performClick()
        val rows = activity.binding.recyclerView
        // 内置书源 has three rows too: wait for 手动导入's.
        idleUntil { rows.childCount == 3 && activity.adapter!!.dataList.none { it.isInner } }
        // Selects rows 0 and 1 (书源1 and 书源2, as the enable check shows). The selection stays set
        // through the disable-all, which is why the later delete removes those two and leaves 书源3.
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        activity.binding.tvEnableSelection.performClick()
        // containsAll rather than equality, because the enabled list can also hold inner sources,
        // which this test never touches.
        idleUntil { appDb.bookSourceDao.all.filter { it.enabled }.map { it.bookSourceName }.containsAll(listOf("书源1", "书源2")) }
        assertFalse(appDb.bookSourceDao.getBookSource("http://s3.example")!!.enabled)
        // tvDisableAll acts on every listed source, selected or not, so s1 and s2 go off and s3
        // stays off.
        activity.binding.tvDisableAll.performClick()
        idleUntil { appDb.bookSourceDao.all.none { !it.isInner && it.enabled } }
        activity.binding.tvDeleteSelection.performClick()
        // Deleting goes through a confirm dialog, answered here through its tv_confirm.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        idleUntil { appDb.bookSourceDao.all.filter { !it.isInner }.map { it.bookSourceName } == listOf("书源3") }
    }

    /** 校验设置 stores the timeout; 校验 puts a source that fails into 失效 and filters the list by it. */
    @Test
    fun checkMarksAFailingSource() {
        // The searchUrl gives the check a search to run for this source, which is the one expected
        // to fail.
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://gone.example", bookSourceName = "停运书站", searchUrl = "/search?q={{key}}")
        )
        val activity = openSources()
        activity.binding.tvCheckConfig.performClick()
        val config = activity.shown<CheckSourceConfig>()
        // The field takes seconds: entering 5 gives CheckSourceHelper.timeout 5000, that is 5 ×
        // 1000 milliseconds.
        config.binding.keywordEdit.setText("5")
        config.binding.okButton.performClick()
        assertEquals(5000L, CheckSourceHelper.timeout)
        // tvHandImport first, so the check and the filtered list cover the 手动导入 sources.
        activity.binding.tvHandImport.performClick()
        activity.binding.tvCheck.performClick()
        // The search text turning into 失效 marks the end of the check; the source's group and the
        // filtered list are checked only after it.
        idleUntil { activity.binding.etSearch.text.toString() == "失效" }
        assertEquals("失效", appDb.bookSourceDao.getBookSource("http://gone.example")!!.bookSourceGroup)
        idleUntil { activity.adapter!!.dataList.map { it.bookSourceName } == listOf("停运书站") }
    }

    /** 导出 writes the selected sources into the folder picked and shows the file's path; 分组 lists the groups, a tap lists a group's sources. */
    @Test
    fun exportTheSelectedSources() {
        // 甲 carries two groups in one comma-separated field, and the 分组 dialog lists them as
        // separate entries, as its assertion shows.
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://e1.example", bookSourceName = "甲", bookSourceGroup = "分享,精品"),
            BookSource(bookSourceUrl = "http://e2.example", bookSourceName = "乙")
        )
        val activity = openSources()
        activity.binding.tvHandImport.performClick()
        val rows = activity.binding.recyclerView
        idleUntil { rows.childCount == 2 }
        rows.getChildAt(0).performClick()
        // Export opens a folder picker, answered with a plain file URI to a cache directory so
        // that the written file can be read back.
        activity.binding.tvExport.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        val dir = File(activity.cacheDir, "export").apply { mkdirs() }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(dir)))
        // The export writes bookSource.json into the picked folder. Parsing it as
        // Array<BookSource> with the app's Gson shows that only the selected 甲 went in.
        val file = File(dir, "bookSource.json")
        assertEquals(listOf("甲"), GsonHolder.getGson().fromJson(file.readText(), Array<BookSource>::class.java).map { it.bookSourceName })
        // The result dialog's edit_view holds the written file's URI string.
        val shown = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edit_view)!!
        assertEquals(Uri.fromFile(file).toString(), shown.text.toString())

        activity.binding.tvGroup.performClick()
        val groups = activity.shown<GroupManageDialog>()
        idleUntil { groups.adapter.itemCount > 0 }
        assertTrue(groups.adapter.items.containsAll(listOf("分享", "精品")))
        // The group row is found by its index in adapter.items, which takes each item's child view
        // to sit at the same position; tapping 精品 filters the list down to 甲.
        groups.binding.recyclerView.getChildAt(groups.adapter.items.indexOf("精品")).performClick()
        idleUntil { activity.adapter!!.dataList.map { it.bookSourceName } == listOf("甲") }
    }
}
