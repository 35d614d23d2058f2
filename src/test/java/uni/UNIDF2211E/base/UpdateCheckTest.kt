/*
 * Tests the in-app update flow against the stub update server. startScreen opens
 * DisclaimerActivity, whose start runs an update check, and waits until updateBean holds the
 * answer. The tests check the stored prompt interval, the prompt reached from the My tab, and the
 * release download into AppPaths.downloadDir, where the APK's version.txt entry shows which
 * release arrived.
 */
package uni.UNIDF2211E.base

import android.view.View
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.widget.UpdateDialog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.awaitStandIn
import uni.UNIDF2211E.ui.about.DisclaimerActivity
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.my.MyFragment
import uni.UNIDF2211E.ui.main.tab
import java.io.File
import java.util.zip.ZipFile

/** The in-app update, answered by the stand-in update server (Update.json, link resolver, release). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private fun startScreen() = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get().also {
        awaitStandIn { it.updateBean != null }
    }

    /** A screen's own check stores the server's prompt interval and keeps the newer version, unprompted
     *  until that much use time. */
    @Test
    fun checkStoresTheIntervalAndWaits() {
        val activity = startScreen()
        // force_diff is stored in ms: 3600000 is one hour.
        assertEquals(3600000L, App.instance.getSharedPreferences("system_config", 0).getLong("force_diff", 0))
        assertEquals(2, activity.updateBean!!.lastVersion)
        // No dialog has been shown, so the check kept the newer version without prompting.
        assertNull(ShadowDialog.getLatestDialog())
    }

    /** From the app's start: 我的 → 检测更新 asks the server and prompts at once. */
    @Test
    fun myTabCheckPromptsFromTheStart() {
        val main = mainOnPage(2)
        // Clicking the check-update row asks the server again, separately from any check made at
        // start.
        main.tab<MyFragment>().view!!.findViewById<View>(R.id.ll_check_update).performClick()
        // The answer arrives on another thread, so the test waits until the latest dialog is an
        // UpdateDialog.
        awaitStandIn { ShadowDialog.getLatestDialog() is UpdateDialog }
        assertEquals(2, main.updateBean!!.lastVersion)
    }

    /** Installing resolves the share link and downloads the release it names. */
    @Test
    fun installDownloadsTheResolvedRelease() {
        val activity = startScreen()
        activity.installUpdate(activity.updateBean!!)
        // The download is named after the release version, 2 here.
        val apk = File(AppPaths.downloadDir, "app-release-2.apk")
        // The file can exist before the download is complete, and opening it as a zip fails until
        // it is whole; runCatching turns that failure into false, so the wait goes on.
        awaitStandIn { runCatching { ZipFile(apk).use { it.getEntry("version.txt") != null } }.getOrDefault(false) }
        // The entry's text must be the version the server offered, 2.
        assertEquals("2", ZipFile(apk).use { z -> z.getInputStream(z.getEntry("version.txt")).reader().readText() })
    }
}
