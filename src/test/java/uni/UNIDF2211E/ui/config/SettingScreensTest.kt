package uni.UNIDF2211E.ui.config

import android.app.Activity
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
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.tab
import java.io.File

/** 我的 and the settings screens, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    private val app = App.instance

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToast)?.text?.toString()

    /** The screen that the last tap started. */
    private fun <A : Activity> opened(type: Class<A>): A {
        val intent = nextStarted()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** 清除缓存 asks first; 确定 deletes the chapter cache and the cache folder. */
    @Test
    fun clearCacheAfterTheConfirm() {
        val chapter = File(AppPaths.BOOK_CACHE_DIR, "book_cache/书一/1.nb").apply { parentFile!!.mkdirs(); writeText("正文") }
        val cached = File(app.cacheDir, "cover.jpg").apply { writeText("x") }
        mainOnPage(2).tab<MyFragment>().binding.llClearCache.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.clear_cache), dialog.findViewById<TextView>(R.id.tv_title).text)
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertFalse(chapter.exists() || cached.exists())
        idleUntil { toast() == app.getString(R.string.clear_cache_success) }
    }

    /** Night from the settings shows on the running main screen's 我的; day takes it away again. */
    @Test
    fun nightToggleReachesTheRunningMainScreen() {
        val main = mainOnPage(2)
        main.tab<MyFragment>().binding.llSetting.performClick()
        val settings = opened(SettingActivity::class.java)
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>() }
        val before = resumed().toSet()
        settings.binding.ivModeNight.performClick()
        // The main screen is made anew (with any left running by an earlier test of this process).
        val overlays = {
            (resumed() - before).map { main -> main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().singleOrNull()?.view?.findViewById<View>(R.id.fl_night)?.visibility }
        }
        idleUntil { overlays().let { it.isNotEmpty() && it.all { v -> v == View.VISIBLE } } }
        settings.binding.ivModeLight.performClick()
        idleUntil { overlays().all { it == View.GONE } }
        assertFalse(AppPrefs.isNightMode())
    }
}
