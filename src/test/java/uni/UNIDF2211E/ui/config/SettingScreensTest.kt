/*
 * Drives the 我的 tab and the settings screens with Robolectric, starting each test from the app's
 * launcher through mainOnPage and then clicking real views. The helpers open the settings from 我的
 * (settings), read the latest custom toast's text (toast) and fill a number dialog (enterNumber).
 * Each test then checks the effect where another part of the app reads it: preferences, files, the
 * running MainActivity, started intents, or requests recorded by StubServers. Background effects
 * are awaited with idleUntil, which keeps running the main looper until a condition holds. Screens
 * launched by a click are fetched with startedActivity right after that click.
 */
package uni.UNIDF2211E.ui.config

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import app.util.PrefsUtils
import com.example.app.servers.StubServers
import model.BookCacheDownloader
import org.junit.Assert.assertTrue
import org.robolectric.util.ReflectionHelpers
import ui.popup.TitledListView
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.about.DisclaimerActivity
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.book.local.ImportBookActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import android.view.View
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import android.widget.TextView
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.startedActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.tab
import java.io.File

/** 我的 and the settings screens, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    /**
     * Application instance used for strings, preferences and the cache folder.
     */
    private val app = App.instance

    /**
     * Reads the text from the tvToast view of the toast's custom layout, not from the toast's own
     * text. Returns null when no toast has been shown or its view lacks that TextView.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    /** 我的 → 设置. */
    private fun settings(main: MainActivity = mainOnPage(2)): SettingActivity {
        // By default a new main screen is started on tab 2. Tests that later inspect that same
        // MainActivity pass it in. The row click launches SettingActivity, and startedActivity
        // then hands back that screen.
        main.tab<MyFragment>().binding.llSetting.performClick()
        return startedActivity<SettingActivity>()
    }

    /** Types [value] into the settings' number dialog that [row] opens and confirms it. */
    private fun enterNumber(row: View, value: String) {
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Walks the dialog's view tree depth-first and returns the first EditText, wherever it is
        // nested. Returns null when there is none.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        // The !! makes the test fail at once if the dialog holds no input field.
        edit(dialog.window!!.decorView)!!.setText(value)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the tasks the positive button posted, so the caller's checks see the stored value.
        ShadowLooper.idleMainLooper()
    }

    /** 清除缓存 asks first; 确定 deletes the chapter cache and the cache folder. */
    @Test
    fun clearCacheAfterTheConfirm() {
        // A chapter file under the book cache directory and a file in the app cache directory.
        // Both must be gone after the confirm.
        val chapter = File(AppPaths.BOOK_CACHE_DIR, "book_cache/书一/1.nb").apply { parentFile!!.mkdirs(); writeText("正文") }
        val cached = File(app.cacheDir, "cover.jpg").apply { writeText("x") }
        mainOnPage(2).tab<MyFragment>().binding.llClearCache.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The title is checked before confirming, so a different dialog opening fails the test
        // instead of being confirmed.
        assertEquals(app.getString(R.string.clear_cache), dialog.findViewById<TextView>(R.id.tv_title).text)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        // Deletion is checked straight after the confirm click. Only the success toast is awaited
        // with looper idling.
        assertFalse(chapter.exists() || cached.exists())
        idleUntil { toast() == app.getString(R.string.clear_cache_success) }
    }

    /** Night from the settings shows on the running main screen's 我的; day takes it away again. */
    @Test
    fun nightToggleReachesTheRunningMainScreen() {
        val main = mainOnPage(2)
        val settings = settings(main)
        // Collects the resumed MainActivity instances from the lifecycle monitor. The set taken
        // before the toggle lets the test tell recreated main screens from the original one.
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>() }
        val before = resumed().toSet()
        settings.binding.ivModeNight.performClick()
        // The main screen is made anew.
        val overlays = {
            (resumed() - before).map { main -> main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().singleOrNull()?.view?.findViewById<View>(R.id.fl_night)?.visibility }
        }
        // Waits until at least one new main screen exists and every new one's MyFragment shows
        // fl_night. A screen whose MyFragment has no view yet yields null and keeps the wait
        // going.
        idleUntil { overlays().let { it.isNotEmpty() && it.all { v -> v == View.VISIBLE } } }
        settings.binding.ivModeLight.performClick()
        // Day mode is awaited as fl_night being GONE on the main screens created since the night
        // toggle.
        idleUntil { overlays().all { it == View.GONE } }
        // The stored preference is checked as well as the overlay.
        assertFalse(AppPrefs.isNightMode())
    }

    /** A long press on 文字样式 opens the style screen; its lists set the brightness, orientation and font scale; its cover rows the default cover. */
    @Test
    fun styleScreenListsFromItsTab() {
        // A long click on the text-style checkbox row, not a tap, is what opens StyleActivity.
        settings().binding.cbReadTextStyle.performLongClick()
        val style = startedActivity<StyleActivity>()
        // Taps a row, checks the title of the TitledListView inside its popup, then taps the item
        // whose text matches. The search starts at child 1, so child 0 is never clicked. The popup
        // is passed as a lambda so the property is read only after the row's click.
        fun pick(row: View, popup: () -> PopupWindow?, title: String, item: String) {
            row.performClick()
            val list = popup()!!.contentView as TitledListView
            assertEquals(title, list.title.text)
            (1 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == item }.performClick()
        }
        // Picking 护眼 must store shadow 3 and show that number in tvShadow.
        pick(style.binding.llShadow, { style.themeSettings }, "亮度", "护眼")
        assertEquals(3, AppPrefs.shadow)
        assertEquals("3", style.binding.tvShadow.text)
        pick(style.binding.llOri, { style.orientationSettings }, "屏幕方向", "竖向")
        assertEquals("竖向", style.binding.tvOri.text)
        // Picking 竖向 also applies SCREEN_ORIENTATION_PORTRAIT to the style screen itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, style.requestedOrientation)
        pick(style.binding.llFont, { style.fontSettings }, "字体大小", "1.2")
        assertEquals("1.2", style.binding.tvFont.text)
        // The app's screens take the font scale as they open.
        assertEquals(1.2f, Robolectric.buildActivity(StyleActivity::class.java).setup().get().resources.configuration.fontScale, 0.001f)
        // 默认封面: the picked picture is kept as the default cover.
        val picture = File(app.cacheDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        (style.supportFragmentManager.fragments.filterIsInstance<CoverConfigFragment>().single().view as ViewGroup).getChildAt(0).performClick()
        // The cover row started a picker for a result. Answering that intent with RESULT_OK and a
        // file Uri acts as the user's pick.
        shadowOf(style).receiveResult(shadowOf(style).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The defaultCover preference must hold a path to a file whose bytes are 1, 2, 3, the same
        // as the picked picture.
        assertEquals(listOf<Byte>(1, 2, 3), File(PrefsUtils.getString(app, "defaultCover", null)!!).readBytes().toList())
    }

    /** A long press on 其他 opens the other settings; the user agent set there goes with the book site's requests. */
    @Test
    fun otherScreenUserAgentReachesTheBookSite() {
        settings().binding.cbReadOther.performLongClick()
        val other = startedActivity<OtherSettingActivity>()
        // Clicking the fragment's root view opens the user-agent input dialog.
        other.supportFragmentManager.fragments.filterIsInstance<OtherConfigFragment>().single().view!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edit_view)!!.setText("TestReader/1.0")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("TestReader/1.0", AppPrefs.userAgent)
        // The book source the search uses is written in the background, so the test waits until
        // the database has it.
        idleUntil { appDb.bookSourceDao.getBookSource("http://book.example") != null }
        // ResultActivity is built directly from its own intent, not reached through the app's
        // navigation.
        val search = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)).setup().get()
        search.binding.etSearch.setText("星河")
        search.binding.ivSearch.performClick()
        // StubServers keeps each host's last request. The test waits until that request carries
        // the User-Agent set above.
        idleUntil { StubServers.running().lastRequest["book.example"]?.getHeader("User-Agent") == "TestReader/1.0" }
        // Lets the search finish before the test ends.
        idleUntil { search.viewModel.isSearchLiveData.value == false }
    }

    /** A long press on 阅读偏好 opens the more settings: a keep-light time and the orientation switch. */
    @Test
    fun moreScreenFromItsTab() {
        settings().binding.cbReadFav.performLongClick()
        val more = startedActivity<MoreSettingActivity>()
        // The starting value is checked so that "2" after the switch is seen as a change.
        assertEquals("3", AppPrefs.screenOrientation)
        more.binding.time10.performClick()
        assertEquals("600", PrefsUtils.getString(app, "keep_light", null))
        // The chosen time button must also show as selected.
        assertTrue(more.binding.time10.isSelected)
        more.binding.screenSwitch.performClick()
        assertEquals("2", AppPrefs.screenOrientation)
    }

    /** 我的's version label: a tap opens the disclaimer, a long press the help pages. */
    @Test
    fun versionLabelOpensDisclaimerAndHelp() {
        val my = mainOnPage(2).tab<MyFragment>()
        my.binding.tvVersion.performClick()
        val disclaimer = startedActivity<DisclaimerActivity>()
        // Only the start of the text is compared, so the rest of the disclaimer's wording is not
        // fixed by this test.
        assertTrue(disclaimer.binding.tvDisclaimer.text.startsWith("免责声明"))
        disclaimer.binding.ivBack.performClick()
        // ivBack must finish the disclaimer screen.
        assertTrue(disclaimer.isFinishing)
        my.binding.tvVersion.performLongClick()
        val help = startedActivity<HelpActivity>()
        // The help pager must have four pages.
        assertEquals(4, help.binding.pager.adapter!!.count)
        help.binding.closeImage.performClick()
        assertTrue(help.isFinishing)
    }

    /** The settings' version label names the channel. */
    @Test
    fun versionLabelNamesTheChannel() {
        // The label is "V", then the app's versionName, then the .official channel suffix.
        assertEquals("V${app.versionName}.official", settings().binding.tvVersion.text)
    }

    /** 直接进入阅读页: a book picked from the search results opens in the reader once its contents are in. */
    @Test
    fun jumpToReadOpensTheReaderFromTheResults() {
        // Turns on the switch that sends a picked book straight to the reader.
        settings().binding.sbJumpRead.performClick()
        idleUntil { appDb.bookSourceDao.getBookSource("http://book.example") != null }
        val results = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)).setup().get()
        results.binding.etSearch.setText("星河归途")
        results.binding.ivSearch.performClick()
        val adapter = results.resultAdapter()
        // Results arrive in the background, so the test waits for at least one row.
        idleUntil { adapter.itemCount > 0 }
        // onBookClick is called directly with the first result's name and author.
        results.onBookClick(adapter.getItem(0)!!.name, adapter.getItem(0)!!.author)
        // The pick opens BookInfoActivity first. Building that screen lets it run its start-up,
        // after which the next started intent must name ReadBookActivity.
        startedActivity<BookInfoActivity>()
        assertEquals(ReadBookActivity::class.java.name, nextStarted().component!!.className)
        idleUntil { results.viewModel.isSearchLiveData.value == false }
    }

    /** 书籍文件夹: the folder picked in the settings is the one the shelf's local import opens. */
    @Test
    fun booksFolderOpensInTheLocalImport() {
        val main = mainOnPage(2)
        val settings = settings(main)
        settings.binding.llBooksUri.performClick()
        // A document-tree Uri, of the kind a folder picker returns.
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ABooks")
        // Feeds the folder back as the result of the picker that the row started.
        shadowOf(settings).receiveResult(shadowOf(settings).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(folder))
        assertEquals(folder.toString(), settings.binding.tvBooksUri.text)
        val shelf = main.tab<BooksFragment>()
        shelf.binding.ivMore.performClick()
        // itemDecoration holds the shelf's more-menu popup, and its local-import row starts
        // ImportBookActivity.
        shelf.itemDecoration!!.contentView.findViewById<View>(R.id.ll_import_by_local).performClick()
        // The import screen's root must be the folder picked in the settings.
        assertEquals(folder, startedActivity<ImportBookActivity>().rootFile!!.uri)
    }

    /** 下载数量 and 线程数量: the shelf's cache takes that many chapters; the running main screen's pool takes the new size. */
    @Test
    fun numberFieldsReachTheirReaders() {
        // A book with three chapters, whose origin is the site that the test's servers answer.
        val book = Book(bookUrl = "http://book.example/book/m01", tocUrl = "http://book.example/book/m01/toc",
            origin = "http://book.example", name = "星河归途", author = "南山客", totalChapterNum = 3)
        appDb.bookDao.insert(book)
        // Chapters 1 to 3 get indexes 0 to 2.
        appDb.bookChapterDao.insert(*(1..3).map {
            BookChapter(url = "http://book.example/book/m01/$it.html", title = "第${it}章", bookUrl = book.bookUrl, index = it - 1)
        }.toTypedArray())
        val main = mainOnPage(2)
        val settings = settings(main)
        enterNumber(settings.binding.llDownloadNum, "2")
        enterNumber(settings.binding.llThreadNum, "8")
        assertEquals("2", settings.binding.tvDownloadNum.text)
        // threadCount is a field of the main screen's view model, read by reflection. The new size
        // must reach the MainActivity that is already running.
        idleUntil { ReflectionHelpers.getField<Int>(main.viewModel, "threadCount") == 8 }

        idleUntil { appDb.bookSourceDao.getBookSource(book.origin) != null }
        val shelf = main.tab<BooksFragment>()
        // The shelf loads in the background, so the test waits until the inserted book is listed.
        idleUntil { shelf.booksAdapter?.getItems()?.any { it.bookUrl == book.bookUrl } == true }
        // Enters manage mode, so the next book click selects the book instead of opening it.
        shelf.binding.ivMoreManage.performClick()
        shelf.onBookClick(shelf.booksAdapter!!.getItems().first { it.bookUrl == book.bookUrl })
        // A selected count of 1 means the book is picked for the batch action.
        idleUntil { main.selectedCount == 1 }
        main.binding.mainContentView.llDownloadAllMain.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        // Waits until the book's download task has stopped after caching at least one chapter.
        idleUntil { BookCacheDownloader.getTask(book.bookUrl)?.let { !it.isRunning() && it.doneCount > 0 } == true }
        // With the download count set to 2, only two of the three chapters are cached.
        assertEquals(2, BookCacheDownloader.getTask(book.bookUrl)!!.doneCount)
    }

    /** The settings' own rows: the left-hand layout (all tap zones), a keep-light time and the page animation's dialog;
     *  恢复默认 puts them all back. */
    @Test
    fun settingsRowsSetTapLayoutKeepLightAndAnimation() {
        val settings = settings()
        // The left-hand layout stores 1 for bottom-left and 2 for bottom-right. The getInt
        // fallbacks are the opposite values, so the checks fail if the keys were never written.
        settings.binding.ivLoveLeft.performClick()
        assertEquals(1, PrefsUtils.getInt(app, "clickActionBottomLeft", 2))
        assertEquals(2, PrefsUtils.getInt(app, "clickActionBottomRight", 1))
        // A freshly built MoreSettingActivity shows nextLeftSwitch checked, so both screens read
        // the same setting.
        assertTrue(Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get().binding.nextLeftSwitch.isChecked)
        settings.binding.tvCloseLightMin2.performClick()
        assertEquals("120", PrefsUtils.getString(app, "keep_light", null))
        settings.binding.llAnim.performClick()
        // The animation dialog's rows are the children of the first child of its content frame.
        val rows = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        rows.getChildAt(2).performClick()
        // Row 2 gives pageAnim 2, shown as 仿真 on the row.
        assertEquals(2, ReadBookConfig.pageAnim)
        assertEquals("仿真", settings.binding.llAnim.text)
        settings.binding.tvDefault.performClick()
        assertEquals(0, ReadBookConfig.pageAnim)
        // The fallbacks here are swapped from those above, so each check needs 恢复默认 to have
        // written the key back.
        assertEquals(1, PrefsUtils.getInt(app, "clickActionBottomRight", 2))
        assertEquals(2, PrefsUtils.getInt(app, "clickActionBottomLeft", 1))
        assertEquals("-1", PrefsUtils.getString(app, "keep_light", null))
        // 恢复默认 also resets the download count field to 40.
        assertEquals("40", settings.binding.tvDownloadNum.text)
    }
}
