/*
 * Exercises the reading screen from the app's start. Each test shelves book m01 of book.example if
 * it is missing, opens it from the shelf and waits for its chapter text. The helpers tap the page
 * to show the menu, find sheets among the fragments, build started activities from their intents
 * and hand results back, advancing Robolectric's main looper with idle. The checks cover the saved
 * place, font size, bookmarks, in-book search, auto-read, read aloud, replace rules, contents
 * order, preferences, tap zones, brightness, menu sheets, change of source and text selection.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog.NumberDialog
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import model.ConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceAdapter
import uni.UNIDF2211E.ui.book.changesource.ChangeBookSourceDialog
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.ui.book.searchContent.SearchContentActivity
import uni.UNIDF2211E.ui.book.toc.BookmarkFragment
import uni.UNIDF2211E.ui.book.toc.ChapterListFragment
import uni.UNIDF2211E.ui.book.toc.TocActivity
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.row
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab
import java.time.Duration

/** The reader's jobs from the app's start: the shelf's book m01 of the stand-in book site, tapped. */
private const val MOBILE = "http://m.book.example"

@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * The origin must match a bundled source's URL, which openFromShelf waits for before it
     * inserts the book.
     */
    private val book = Book(bookUrl = "http://book.example/book/m01", tocUrl = "http://book.example/book/m01/toc",
        origin = "http://book.example", name = "星河归途", author = "南山客")

    /**
     * These getters are read afresh on each use, so they follow page changes.
     */
    private val ReadBookActivity.page get() = binding.readView.curPage
    private val ReadBookActivity.text get() = page.binding.contentTextView.text.toString()
    private val ReadBookActivity.menu get() = binding.readMenu.binding

    /** Opens the shelf's book (put on the shelf the first time) and waits for its chapter at its place. */
    private fun openFromShelf(main: MainActivity = mainOnPage(1)): ReadBookActivity {
        // Waits until the source named by the book's origin is stored.
        idleUntil { appDb.bookSourceDao.getBookSource(book.origin) != null }
        // The book is inserted only once, so a second call in the same test reopens the stored
        // book with its saved place.
        if (appDb.bookDao.getBook(book.bookUrl) == null) appDb.bookDao.insert(book)
        val shelf = main.tab<BooksFragment>()
        idleUntil { shelf.booksAdapter?.getItems()?.any { it.bookUrl == book.bookUrl } == true }
        // onBookClick is called directly with the adapter's item, as a tap on its row would do.
        shelf.onBookClick(shelf.booksAdapter!!.getItems().first { it.bookUrl == book.bookUrl })
        // The chapter is ready once its text holds 一个虚构的故事, which the later steps rely on.
        return started<ReadBookActivity>().also { reader -> idleUntil { reader.text.contains("一个虚构的故事") } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> started(intent: Intent = nextStarted()): A =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    /** A tap on the page at the given fractions of its width and height; in the middle it opens the menu. */
    private fun ReadBookActivity.tapMiddle(x: Float = 0.5f, y: Float = 0.5f) {
        val view = binding.readView
        // DOWN and UP share one timestamp, so the pair counts as a tap, not a long press.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // x and y are fractions of the view, so the defaults of 0.5 land at the centre and 0.1
            // lands near the top-left corner.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, view.width * x, view.height * y, 0))
        }
        idle()
    }

    /**
     * idleFor runs the main-looper tasks due within millis; with 0 it runs only those already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * single fails unless exactly one sheet of that type is shown.
     */
    private inline fun <reified F : DialogFragment> ReadBookActivity.sheet(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /** The reading settings sheet, from the menu's 设置. */
    private fun ReadBookActivity.settingsSheet(): ReadSettingDialog {
        tapMiddle()
        menu.tvSetting.performClick()
        idle()
        return sheet()
    }

    /** Hands an activity's result back to the reader that launched it. */
    private fun ReadBookActivity.receive(from: Activity) {
        // The request is taken off the queue here; callers that built the screen only peeked at
        // it.
        val launched = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(launched.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    /** The place in the chapter is kept on leaving, and a reopened book lands on it. */
    @Test
    fun reopeningLandsOnTheSavedPlace() {
        val main = mainOnPage(1)
        val reader = openFromShelf(main)
        // Scrolling to half the text height puts the place inside the chapter, so chapterPos is
        // above zero.
        reader.page.binding.scrollView.scrollTo(0, reader.page.binding.contentTextView.height / 2)
        val place = reader.page.chapterPos
        assertTrue(place > 0)
        reader.tapMiddle()
        // Leaving through the menu's back button stores durChapterPos.
        reader.menu.ivBack.performClick()
        idleUntil { appDb.bookDao.getBook(book.bookUrl)!!.durChapterPos == place }

        // Uses the same main screen; the book is already stored, so openFromShelf only reopens it.
        val again = openFromShelf(main)
        // One more idle lets the restored scroll apply before scrollY is read.
        idle()
        assertTrue(again.page.binding.scrollView.scrollY > 0)
        assertEquals(place, again.page.chapterPos)
    }

    /** A font size picked in the reading settings shows on the open page at once. */
    @Test
    fun fontSizeShowsOnTheOpenPage() {
        val reader = openFromShelf()
        reader.settingsSheet().binding.llFont.performClick()
        val picker = ShadowDialog.getLatestDialog() as NumberDialog
        // The value is set directly, as the wheel would leave it, since the wheel is not scrolled
        // here.
        picker.value = 31 // as the wheel leaves it
        picker.binding.agree.performClick()
        idle()
        val sp = reader.resources.displayMetrics.scaledDensity
        // textSize is in pixels, so the picked 31 is scaled by scaledDensity, and 0.5 px allows
        // for rounding.
        assertEquals(31 * sp, reader.page.binding.contentTextView.textSize, 0.5f)
    }

    /**
     * A bookmark added at the place on the page is listed among the book's bookmarks; its detail's
     * 去阅读 opens the reader there. Deleting selected bookmarks asks first, and 确定 deletes.
     */
    @Test
    fun bookmarkAtThePlaceOpensThere() {
        val reader = openFromShelf()
        reader.page.binding.scrollView.scrollTo(0, reader.page.binding.contentTextView.height / 2)
        val place = reader.page.chapterPos
        reader.tapMiddle()
        reader.menu.tvBookmark.performClick()
        idle()
        // The bookmark dialog is found by its bookmark tag and saved through its tv_ok view.
        reader.supportFragmentManager.findFragmentByTag("bookmark")!!.requireView().findViewById<View>(R.id.tv_ok).performClick()
        idleUntil { appDb.bookmarkDao.getByBook(book.name, book.author).isNotEmpty() }
        assertEquals(place, appDb.bookmarkDao.getByBook(book.name, book.author).single().chapterPos)

        // The table of contents' bookmark tab opens it at its place too.
        reader.page.binding.scrollView.scrollTo(0, 0)
        // The page was scrolled back to the top first, so matching the place afterwards shows the
        // bookmark moved the reader.
        reader.tapMiddle()
        reader.menu.tvCatalog.performClick()
        // Peeking leaves the request queued, so receive can take it once the contents screen
        // returns.
        val toc = started<TocActivity>(shadowOf(reader).peekNextStartedActivityForResult().intent)
        toc.binding.tvBookmark.performClick()
        idleUntil { toc.supportFragmentManager.fragments.any { it is BookmarkFragment } }
        toc.supportFragmentManager.fragments.filterIsInstance<BookmarkFragment>().single()
            .onBookmarkClick(appDb.bookmarkDao.getByBook(book.name, book.author).single())
        reader.receive(toc)
        // ConfigHolder holds the chapter and position the reader landed on after reloading from
        // the result.
        idleUntil { ConfigHolder.curTextChapter != null }
        assertEquals(place, ConfigHolder.chapterPos)

        reader.tapMiddle()
        reader.menu.tvAllBookmark.performClick()
        val list = started<AllBookmarkActivity>()
        idleUntil { list.adapter.itemCount == 1 }
        list.onItemClick(list.binding.recyclerView, list.adapter.getItem(0)!!, 0)
        val detail = started<BookmarkDetailActivity>()
        detail.binding.goRead.performClick()
        // 去阅读 starts the reader for a result, so its intent is read from the detail screen's
        // queue.
        val there = started<ReadBookActivity>(shadowOf(detail).nextStartedActivityForResult.intent)
        idleUntil { there.text.isNotEmpty() }
        idle()
        assertEquals(place, there.page.chapterPos)

        // These clicks select the bookmark before tvDelete, and the rows are removed only after
        // the dialog's 确定.
        list.binding.tvAllPause.performClick()
        list.binding.llCheck.performClick()
        list.binding.tvDelete.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("确定", confirm.findViewById<TextView>(R.id.tv_confirm).text)
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { appDb.bookmarkDao.getByBook(book.name, book.author).isEmpty() }
    }

    /** Search in the book lists the finds of its chapters; a picked find opens the reader at its chapter. */
    @Test
    fun searchInTheBookOpensTheHit() {
        val reader = openFromShelf()
        reader.tapMiddle()
        reader.menu.tvSearch.performClick()
        val search = started<SearchContentActivity>(shadowOf(reader).peekNextStartedActivityForResult().intent)
        search.binding.searchInput.setText("虚构")
        // IME_ACTION_SEARCH runs the search as the keyboard's search key would.
        search.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val results = search.binding.recyclerView
        idleUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // A short idle lets the rows be laid out, so a view holder exists for position 0.
        idle(100)
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        reader.receive(search)
        idleUntil { reader.binding.searchMenu.isShown }
        // 1/1 shows a single find, in chapter index 0, the first chapter.
        assertEquals("1/1", reader.binding.searchMenu.binding.labelText.text.toString())
        assertEquals(0, ConfigHolder.chapterIndex)
    }

    /** Auto-read scrolls the page by the set speed. */
    @Test
    fun autoReadTurnsAPage() {
        val reader = openFromShelf()
        reader.tapMiddle()
        reader.menu.tvAutoRead.performClick()
        // autoReadSpeed is taken as seconds here, and the extra second leaves time for the first
        // scroll step.
        idle(ReadBookConfig.autoReadSpeed * 1000L + 1000)
        assertTrue(reader.page.binding.scrollView.scrollY > 0)
    }

    /** 听书 reads aloud and opens read-aloud's panel, whose 停止 stops reading. */
    @Test
    fun readAloudPanelOpensAndStops() {
        val reader = openFromShelf()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing first makes the next started service the one the menu starts.
        app.clearStartedServices()
        reader.tapMiddle()
        reader.menu.tvReadAloud.performClick()
        idle()
        val play = app.nextStartedService
        assertEquals("play", play.action)
        // Robolectric does not run a started service by itself, so the service is built with the
        // play intent and its start command is called by hand.
        val service = Robolectric.buildService(BaseReadAloudService::class.java, play).create().startCommand(0, 1)
        reader.sheet<ReadAloudDialog>().binding.tvStop.performClick()
        idle()
        val stop = app.nextStartedService
        assertEquals("stop", stop.action)
        // The service stops itself, and the system then destroys it.
        service.withIntent(stop).startCommand(0, 2).destroy()
        // isRun is a static flag that reads false once the stop has been handled and the service
        // destroyed.
        assertFalse(BaseReadAloudService.isRun)
        // The panel closes along with the stop.
        assertEquals(0, reader.supportFragmentManager.fragments.filterIsInstance<ReadAloudDialog>().size)
    }

    /**
     * The enabled rules of the book change the text shown: a replace rule replaces, a block rule
     * removes, a rule scoped to another book leaves it; back from the rule screen the page reloads.
     */
    @Test
    fun replaceRulesChangeTheShownText() {
        val reader = openFromShelf()
        // Rule 1 has no scope and replaces the plain text 虚构 with 真实. Rule 2 removes matches of
        // 第\d部 in this book only. Rule 3 is scoped to another book, so 故事 stays. The awaited text
        // 一个真实的故事，。 shows all three.
        appDb.replaceRuleDao.insert(
            ReplaceRule(id = 1, pattern = "虚构", replacement = "真实", isRegex = false),
            ReplaceRule(id = 2, pattern = "第\\d部", isReplace = false, scope = book.name),
            ReplaceRule(id = 3, pattern = "故事", replacement = "传说", scope = "别的书"),
        )
        reader.tapMiddle()
        reader.menu.tvReplace.performClick()
        val rules = started<Activity>(shadowOf(reader).peekNextStartedActivityForResult().intent)
        // RESULT_OK from the rule screen makes the reader reload the page when it returns.
        rules.setResult(Activity.RESULT_OK)
        reader.receive(rules)
        idleUntil { reader.text.contains("一个真实的故事，。") }
    }

    /** The table of contents kept in reverse order opens reversed the next time. */
    @Test
    fun tocReverseOrderSurvivesReopening() {
        val reader = openFromShelf()
        // Each call takes one for-result request off the queue, so the second call gets the second
        // request.
        fun openToc(): TocActivity {
            reader.tapMiddle()
            reader.menu.tvCatalog.performClick()
            return started(shadowOf(reader).nextStartedActivityForResult.intent)
        }
        val toc = openToc()
        toc.binding.orderIcon.performClick()
        idle()
        // Finishing without a result means the reversed order can only come from what was stored.
        toc.finish()
        val again = openToc()
        idleUntil { again.supportFragmentManager.fragments.any { it is ChapterListFragment } }
        val list = again.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        idleUntil { list.adapter.itemCount == 3 }
        assertTrue(list.layoutManager.reverseLayout)
    }

    /** keep_light keeps the screen on while reading; with volumeKeyPage the volume keys scroll the page. */
    @Test
    fun readingPreferencesApply() {
        val reader = openFromShelf()
        // keep_light is stored as the string -1, and the event is posted so the open reader
        // applies it.
        app.util.PrefsUtils.putPrefString(reader, "keep_light", "-1")
        LiveEventBus.get<Boolean>("keep_light").post(true)
        idle()
        assertTrue(reader.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // The volume key goes through onKeyDown, which scrolls the page without opening the menu.
        reader.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        idle(1000)
        assertTrue(reader.page.binding.scrollView.scrollY > 0)
        assertFalse(reader.binding.readMenu.isShown)
    }

    /** 设置 → a long press on 点击: the top-left tap zone set to 菜单 is stored, and a tap there opens the menu. */
    @Test
    fun tapZoneActionIsStoredAndUsedByThePage() {
        val reader = openFromShelf()
        reader.settingsSheet().binding.llLeft.performLongClick()
        idle()
        val zones = reader.sheet<ClickActionConfigDialog>()
        // Item 0 of the action list is 菜单, stored as 0 under clickActionTopLeft; the 2 is only the
        // default returned if nothing had been stored.
        zones.binding.tvTopLeft.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals("菜单", zones.binding.tvTopLeft.text)
        assertEquals(0, app.util.PrefsUtils.getPrefInt(reader, "clickActionTopLeft", 2))
        assertEquals(View.GONE, reader.binding.readMenu.visibility)
        // A tap at one tenth of the width and height lands in the top-left zone, which now opens
        // the menu.
        reader.tapMiddle(0.1f, 0.1f)
        assertEquals(View.VISIBLE, reader.binding.readMenu.visibility)
    }

    /** 恢复默认 of the brightness sheet puts the bar at the stored brightness (128). */
    @Test
    fun brightnessResetMovesTheBar() {
        val reader = openFromShelf()
        reader.tapMiddle()
        reader.menu.tvLight.performClick()
        idle()
        val sheet = reader.sheet<ReadLightDialog>()
        sheet.binding.tvReturn.performClick()
        idle()
        assertEquals(128, sheet.binding.seekBrightness.progress)
    }

    /** The menu's 界面, 信息栏 and 换源 open the style sheet, the header/footer sheet and the source list. */
    @Test
    fun menuOpensStyleTipAndSourceSheets() {
        val reader = openFromShelf()
        // Each button gets its own tapMiddle, so every click is made with the menu showing.
        listOf(reader.menu.tvReadStyle, reader.menu.tvTip, reader.menu.tvChangeSource).forEach {
            reader.tapMiddle()
            it.performClick()
            idle()
        }
        // All three sheets stay open and are checked together by class.
        val shown = reader.supportFragmentManager.fragments.map { it::class.java }
        assertTrue(shown.containsAll(listOf(ReadStyleDialog::class.java, TipConfigDialog::class.java, ChangeBookSourceDialog::class.java)))
    }

    /** 换源: a search result of the other source replaces the book, with that source's chapters, on the page. */
    @Test
    fun changeSourceTakesTheOtherSourcesChapters() {
        val reader = openFromShelf()
        reader.tapMiddle()
        reader.menu.tvChangeSource.performClick()
        idle()
        val list = reader.sheet<ChangeBookSourceDialog>().binding.recyclerView
        val adapter = list.adapter as ChangeBookSourceAdapter
        // The list fills as the sources answer, and the wait ends once the m.book.example entry
        // has arrived.
        idleUntil { (0 until adapter.itemCount).any { adapter.getItem(it)!!.origin == MOBILE } }
        list.row((0 until adapter.itemCount).first { adapter.getItem(it)!!.origin == MOBILE }).performClick()
        // ConfigHolder holds the book now being read, and three stored chapters under its new
        // bookUrl show that the new source's contents were saved.
        idleUntil { ConfigHolder.book?.origin == MOBILE && appDb.bookChapterDao.getChapterList(ConfigHolder.book!!.bookUrl).size == 3 }
        idleUntil { reader.text.isNotEmpty() }
        // single shows that the old book was replaced and not kept beside the new one.
        assertEquals(MOBILE, appDb.bookDao.getAll().single().origin)
    }

    /** With selectText a long press selects text and shows the text actions (copy, share, read aloud). */
    @Test
    fun longPressSelectsTextWithItsActions() {
        val reader = openFromShelf()
        val view = reader.page.binding.contentTextView
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 40f, 80f, 0))
        // Holding the touch down for a second before UP makes it a long press.
        idle(1000)
        view.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 40f, 80f, 0))
        idle()
        assertTrue(view.hasSelection())
        // The text action menu appears once the selection has been made.
        idleUntil { reader.textActionMenu?.isShowing == true }
    }
}
