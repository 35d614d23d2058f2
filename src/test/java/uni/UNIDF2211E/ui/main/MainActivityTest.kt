/*
 * Starts MainActivity from the launcher and checks its own behaviour: tab switching, the double
 * back press, the batch bar, version bookkeeping, the first-run source import, and the base
 * frame's theme and overlay. Each test sets up its state through shared preferences, theme
 * preferences, event-bus posts or a substituted task executor, before or just after
 * startFromLauncher. Results that arrive in the background are awaited with idleUntil or by
 * stepping the main looper directly. Colours and toasts are compared against the app's own
 * resources, so the checks follow the resource values.
 */
package uni.UNIDF2211E.ui.main

import android.os.Looper
import android.view.KeyEvent
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import core.AppConst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import prefs.AppPrefs
import theme.ThemeStore
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.startFromLauncher
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import uni.UNIDF2211E.ui.main.my.MyFragment

/**
 * Each test starts its own MainActivity through startFromLauncher.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = App.instance
    /**
     * Resolves a colour resource against the application, for comparison with a view's current
     * text colour.
     */
    private fun color(id: Int) = ContextCompat.getColor(app, id)

    /** The three tabs open their fragments; a tap switches the pager and marks that tab alone. */
    @Test
    fun tabsSwitchThePagerAndRecolour() {
        val activity = startFromLauncher().get()
        val tabs = activity.binding.mainContentView
        // The tab labels, in their order on the tab bar.
        assertEquals(listOf("精选", "书架", "我的"), listOf(tabs.tvJingxuan, tabs.tvBookshelfMain, tabs.tvBookSetting).map { it.text })
        // The pager's pages; Glide adds a headless fragment of its own beside them.
        val pages = { activity.supportFragmentManager.fragments.filter { it.id == tabs.tabVpMain.id } }
        // The pages are added after start-up, so the test waits until all three are attached to
        // the pager.
        idleUntil { pages().size == 3 }
        assertEquals(
            setOf(JingXuanFragment::class.java, BooksFragment::class.java, MyFragment::class.java),
            pages().map { it.javaClass }.toSet()
        )
        tabs.llBookSetting.performClick()
        assertEquals(2, tabs.tabVpMain.currentItem)
        // The selected tab's label takes text_title and the others take color_a5a5a5.
        assertEquals(color(R.color.text_title), tabs.tvBookSetting.currentTextColor)
        assertEquals(color(R.color.color_a5a5a5), tabs.tvJingxuan.currentTextColor)
        tabs.llBookshelf.performClick()
        assertEquals(1, tabs.tabVpMain.currentItem)
        assertEquals(color(R.color.text_title), tabs.tvBookshelfMain.currentTextColor)
        assertEquals(color(R.color.color_a5a5a5), tabs.tvBookSetting.currentTextColor)
    }

    /** Back: the first press only shows the view_toast toast, a second one within 2 s leaves. */
    @Test
    fun backTwiceLeaves() {
        val activity = startFromLauncher().get()
        // One full press is a down event followed by an up event.
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)
            .forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // Reads isTaskMovedToBack, a field of the activity's shadow, by reflection. It turns true
        // when the activity calls moveTaskToBack.
        val movedToBack = { ReflectionHelpers.getField<Boolean>(shadowOf(activity), "isTaskMovedToBack") }
        back()
        assertEquals(app.getString(R.string.double_click_exit),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        // The first press must not leave.
        assertFalse(movedToBack())
        back()
        // The toast count staying at 1 shows that the second press leaves without showing another
        // toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertTrue(movedToBack())
    }

    /** The shelf's batch mode (main_show) swaps the tab bar for the batch bar, and back. */
    @Test
    fun batchBarFollowsMainShow() {
        val tabs = startFromLauncher().get().binding.mainContentView
        // The first value true turns batch mode on. The second value is false in both posts.
        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(true, false))
        idleUntil { tabs.llEditMain.visibility == View.VISIBLE }
        assertEquals(View.GONE, tabs.llBottom.visibility)
        LiveEventBus.get<Pair<Boolean, Boolean>>("main_show").post(Pair(false, false))
        idleUntil { tabs.llBottom.visibility == View.VISIBLE }
        assertEquals(View.GONE, tabs.llEditMain.visibility)
    }

    /** A new version: onPostCreate stores it and runs upVersion (a refused update is offered again); the delayed start-up tasks run. */
    @Test
    fun versionHookStoresTheVersion() {
        // show_update starts as true, and the new-version path must clear it.
        app.getSharedPreferences("app", 0).edit().putBoolean("show_update", true).commit()
        val activity = startFromLauncher().get()
        val local = app.getSharedPreferences("local", 0)
        // The stored version code must equal AppConst.portInfo().axisCode.
        assertEquals(AppConst.portInfo().axisCode, local.getLong("appVersionCode", 0))
        assertFalse(local.getBoolean("firstOpen", true))
        assertFalse(app.getSharedPreferences("app", 0).getBoolean("show_update", true))
        // Runs the looper for six seconds so the delayed start-up tasks run. The activity must
        // still be open afterwards.
        val end = System.currentTimeMillis() + 6000
        idleUntil { System.currentTimeMillis() > end }
        assertFalse(activity.isFinishing)
    }

    /** First run: the bundled sources are imported behind the "importing" overlay; adult-group sources do not stay. */
    @Test
    fun firstRunImportsTheDefaultSources() {
        // Room's queries wait until the main screen is up, then the main looper runs a task at a time, so the
        // overlay, shown and hidden by two of them, is seen.
        val held = mutableListOf<Runnable>()
        val activity = startFromLauncher {
            // Disk work handed to ArchTaskExecutor during the start is held in a list instead of
            // running. The lock is there because the work can be submitted from more than one
            // thread.
            ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
                override fun executeOnDiskIO(runnable: Runnable) { synchronized(held) { held += runnable } }
            })
        }.get()
        // The default executor is restored before the held tasks are replayed, so any work they
        // submit runs normally.
        ArchTaskExecutor.getInstance().setDelegate(null)
        // Replays the held tasks in their original order.
        synchronized(held) { held.forEach(ArchTaskExecutor.getInstance()::executeOnDiskIO) }
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        // The looper runs one task at a time so the moment between showing and hiding llImport can
        // be observed. When the looper is idle, the loop sleeps 5 ms so background threads can
        // post more work.
        while (activity.binding.llImport.visibility != View.VISIBLE) {
            check(System.currentTimeMillis() < end) { "no import overlay" }
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        idleUntil { activity.binding.llImport.visibility == View.GONE }
        // The bundled sources must include the site the other tests search.
        idleUntil { appDb.bookSourceDao.getBookSource("http://book.example") != null }
        // No source may keep a group containing the adult-group mark.
        idleUntil { appDb.bookSourceDao.all.none { it.bookSourceGroup?.contains("🔞") == true } }
    }

    /** The base frame: a dark primary colour picks the dark theme, the transparent bar setting clears the status bar, the night overlay lies over the content. */
    @Test
    fun baseFrameAppliesThemeBarsAndOverlay() {
        // A near-black primary colour, stored before start, must make the activity use the dark
        // theme.
        ThemeStore.prefs(app).edit().putInt(ThemeStore.PRIMARY_COLOR, 0xFF202020.toInt()).commit()
        AppPrefs.statusBarEnabled = true
        val activity = startFromLauncher().get()
        // The fallback of true means a false result can only come from the theme itself.
        val attrs = activity.theme.obtainStyledAttributes(intArrayOf(R.attr.isLightTheme))
        assertFalse(attrs.getBoolean(0, true))
        attrs.recycle()
        // Status bar colour 0 is fully transparent in ARGB.
        assertEquals(0, activity.window.statusBarColor)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The night overlay must be the last, and so topmost, child of the content frame.
        assertSame(activity.overlayView, content.getChildAt(content.childCount - 1))
    }
}
