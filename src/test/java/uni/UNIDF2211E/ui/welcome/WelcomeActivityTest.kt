/*
 * Covers three start-up paths: a cold launch through WelcomeActivity, a return after a long
 * absence that shows WelcomeHotActivity, and a launch that opens the last read book at once. Each
 * test builds the activity under test, then reads through nextStarted the intents it started, in
 * order. Where the path goes on, the next activity is built from those intents.
 */
package uni.UNIDF2211E.ui.welcome

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import android.preference.PreferenceManager
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.startFromLauncher
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.idleUntil

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /** Cold start: after the config step the launcher opens the main screen as a first entry, on the shelf when it has books, and finishes. */
    @Test
    fun coldStartOpensTheMainScreen() {
        // With one book on the shelf, the main screen is expected on page 1.
        appDb.bookDao.insert(Book(bookUrl = "http://book.example/book/1", name = "书"))
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val main = nextStarted()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("first_enter", false))
        // -1 as the default makes a missing page extra fail as well.
        assertEquals(1, main.getIntExtra("page", -1))
        assertTrue(welcome.get().isFinishing)
    }

    /** Hot start: back after longer than min_interval away, the hot splash covers the app, then leaves by itself. */
    @Test
    fun hotStartShowsTheSplashAndReturns() {
        val main = startFromLauncher()
        main.pause().stop()
        val prefs = App.instance.getSharedPreferences("system_config", 0)
        val away = prefs.getString("min_interval", "600000")!!.toLong() + 1000
        // min_interval is stored as a string of milliseconds, 600000 when unset. out_time is put
        // that long plus one second in the past: with the default, 601000 ms ago, just over the
        // limit.
        prefs.edit().putLong("out_time", System.currentTimeMillis() - away).commit()
        // Starting the stopped main screen again is what must start the hot splash.
        main.start()
        val hot = nextStarted()
        assertEquals(WelcomeHotActivity::class.java.name, hot.component!!.className)
        val splash = Robolectric.buildActivity(WelcomeHotActivity::class.java, hot).setup()
        idleUntil { splash.get().isFinishing }
    }

    /** "Open last read book": the start opens the reader over the main screen, on the shelf book read last. */
    @Test
    fun startOpensTheLastReadBook() {
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putBoolean("defaultToRead", true).commit()
        // 荐 has the latest durChapterTime, 3, but is a recommended book. The reader must open 新
        // (2) instead, so recommended books are passed over when the last read book is chosen.
        appDb.bookDao.insert(
            Book(bookUrl = "u1", name = "旧", durChapterTime = 1), Book(bookUrl = "u2", name = "新", durChapterTime = 2),
            Book(bookUrl = "u3", name = "荐", durChapterTime = 3, recommend = true),
        )
        appDb.bookChapterDao.insert(BookChapter(url = "c1", title = "第1章", bookUrl = "u2"))
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        val read = nextStarted()
        // The reader's intent comes first and MainActivity's second; these two calls depend on
        // that order.
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        val reader = Robolectric.buildActivity(ReadBookActivity::class.java, read).setup().get()
        idleUntil { reader.viewModel.bookData.value != null }
        assertEquals("新", reader.viewModel.bookData.value!!.name)
    }
}
