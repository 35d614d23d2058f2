/*
 * Checks reader settings under Robolectric against a book put on the shelf. openFromShelf inserts
 * the book once its source exists and taps it on the shelf. It builds ReadBookActivity from the
 * intent that tap started and waits until a page shows text, and tests can reuse the returned
 * intent to reopen the reader. The tests drive the reader's settings sheet, its text selection
 * menu and its key handling. They check the stored choice through other screens built afterwards.
 */
package uni.UNIDF2211E.ui.config

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.recyclerview.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.dialog.CenterLeftDialog
import app.dialog.CheckOptionDialog
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.read.TextActionMenu
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab

/** The reader's own settings on a fresh install: the shelf's book m01 of the stand-in book site, opened. */
@RunWith(RobolectricTestRunner::class)
class ReaderSettingsTest {
    private val app = App.instance
    private val book = Book(bookUrl = "http://book.example/book/m01", tocUrl = "http://book.example/book/m01/toc",
        origin = "http://book.example", name = "星河归途", author = "南山客")

    /** The reader as a tap on the shelf's book opens it, and the intent that opened it. */
    private fun openFromShelf(main: MainActivity = mainOnPage(1)): Pair<ReadBookActivity, Intent> {
        // The book's origin must already be a source in appDb, and the book is inserted only once
        // that row exists.
        idleUntil { appDb.bookSourceDao.getBookSource(book.origin) != null }
        appDb.bookDao.insert(book)
        val shelf = main.tab<BooksFragment>()
        // The shelf's adapter must hold the book before onBookClick, which is given the adapter's
        // own item rather than the Book built above.
        idleUntil { shelf.booksAdapter?.getItems()?.any { it.bookUrl == book.bookUrl } == true }
        shelf.onBookClick(shelf.booksAdapter!!.getItems().first { it.bookUrl == book.bookUrl })
        val intent = nextStarted()
        return shown(Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get()) to intent
    }

    /** The reader once its page shows the chapter, so that no load of it outlives the test. */
    private fun shown(reader: ReadBookActivity) = reader.also {
        idleUntil { it.binding.readView.curPage.binding.contentTextView.text.isNotEmpty() }
    }

    /** The reading settings sheet, from the menu's 设置. */
    private fun settingsSheet(reader: ReadBookActivity): ReadSettingDialog {
        reader.binding.readMenu.binding.tvSetting.performClick()
        // The sheet is found by its tag, and only once its view exists, because its binding is
        // read right after.
        idleUntil { reader.supportFragmentManager.findFragmentByTag("readSetting")?.view != null }
        return reader.supportFragmentManager.findFragmentByTag("readSetting") as ReadSettingDialog
    }

    /**
     * Returns dialog.option as it stood when the dialog opened, read before the row tap, so
     * callers check where the dialog started: 3 on a fresh install, then 2 after the sheet's ll3
     * choice.
     */
    private fun chooseOrientation(open: View, row: (CheckOptionDialog) -> View): String {
        open.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CheckOptionDialog
        val shown = dialog.option
        row(dialog).performClick()
        dialog.binding.agreeText.performClick()
        return shown
    }

    /**
     * The orientation dialogs open at the default (跟随传感器) without a stored value; the choice is kept under the
     * one key that the open reader applies at once and both settings show: the reader's sheet (设置 → 方向) and the full
     * reading settings (a long press on 设置).
     */
    @Test
    fun orientationOnAFreshInstall() {
        val (reader, intent) = openFromShelf()
        val sheet = settingsSheet(reader)
        assertEquals("3", chooseOrientation(sheet.binding.llOri) { it.binding.ll3 })
        assertEquals("横向", sheet.binding.tvOri.text)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, reader.requestedOrientation)
        // A new reader built from the same intent also comes up landscape, so the choice was
        // stored and not only applied to the open reader.
        val again = shown(Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, again.requestedOrientation)

        reader.binding.readMenu.binding.tvSetting.performLongClick()
        // A long press on 设置 starts ReadSettingActivity for result, and the activity is built from
        // that launch's intent.
        val launch = shadowOf(reader).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(ReadSettingActivity::class.java, launch.intent).setup().get()
        assertEquals("横向", settings.binding.tvOri.text)
        assertEquals("2", chooseOrientation(settings.binding.llOri) { it.binding.ll2 })
        assertEquals("竖向", settings.binding.tvOri.text)
        // The full settings write the same screenOrientation preference that the sheet's choice
        // went to.
        assertEquals("1", AppPrefs.screenOrientation)
    }

    /** 点击 in the reader's sheet: the row labelled 左手模式 makes the left-hand layout, which every settings screen shows. */
    @Test
    fun leftHandRowMakesTheLeftHandLayout() {
        val (reader, _) = openFromShelf()
        val sheet = settingsSheet(reader)
        assertEquals("右手(默认)", sheet.binding.tvLeft.text)
        sheet.binding.llLeft.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CenterLeftDialog
        // The row is picked by its first child's label rather than by ll1 or ll2, so the test
        // follows the label whichever row carries it.
        listOf(dialog.binding.ll1, dialog.binding.ll2).first { (it.getChildAt(0) as TextView).text == "左手模式" }.performClick()
        dialog.binding.agree.performClick()
        assertEquals("左手", sheet.binding.tvLeft.text)
        // MoreSettingActivity is built fresh, so its checked nextLeftSwitch reflects the stored
        // choice.
        assertTrue(Robolectric.buildActivity(MoreSettingActivity::class.java).setup().get().binding.nextLeftSwitch.isChecked)
    }

    /** 文字处理: other apps' text actions join the reader's selection menu and get the selected text. */
    @Test
    fun processTextAddsOtherAppsTextActions() {
        // An activity labelled 查词 is registered to resolve ACTION_PROCESS_TEXT for text/plain, so
        // the menu has an outside action to offer.
        val processText = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        shadowOf(app.packageManager).addResolveInfoForIntent(processText, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dict.example"; name = "dict.example.Lookup"; nonLocalizedLabel = "查词" }
        })
        val (reader, _) = openFromShelf()
        // The callback supplies 星河 as the selection, the text that the started intent must carry.
        val menu = TextActionMenu(reader, object : TextActionMenu.CallBack {
            override fun getSelectedText() = "星河"
            override fun onActionPerformed() {}
            override fun close() {}
        })
        menu.show(reader.binding.root, 0, 0)
        val list = menu.contentView as RecyclerView
        idleUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view).text == "查词" }.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("dict.example.Lookup", started.component!!.className)
        assertEquals("星河", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
    }

    /** 朗读时音量键翻页 off (the settings' switch): while reading aloud the volume keys are left to the volume. */
    @Test
    fun volumeKeysWhileReadingAloud() {
        val main = mainOnPage(2)
        main.tab<MyFragment>().binding.llSetting.performClick()
        // Tapping sbVolumeAudio turns the switch off before the reader opens.
        Robolectric.buildActivity(SettingActivity::class.java, nextStarted()).setup().get().binding.sbVolumeAudio.performClick()
        // main is passed in so that the shelf tab is taken from the MainActivity already opened on
        // page 2, not from a second one.
        val (reader, _) = openFromShelf(main)
        // Setting the static isRun marks read-aloud as running without starting the service, and
        // finally resets it so that no later test inherits it.
        BaseReadAloudService.isRun = true
        try {
            // false from dispatchKeyEvent means the reader did not consume volume down and leaves
            // it to the volume.
            assertFalse(reader.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        } finally {
            BaseReadAloudService.isRun = false
        }
    }
}
