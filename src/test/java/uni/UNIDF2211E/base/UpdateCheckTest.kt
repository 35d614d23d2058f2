package uni.UNIDF2211E.base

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
import java.io.File
import java.util.zip.ZipFile

/** The in-app update, answered by the stand-in update server (Update.json, link resolver, release). */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private fun startScreen() = Robolectric.buildActivity(DisclaimerActivity::class.java).setup().get().also {
        awaitStandIn { it.updateBean != null }
    }

    /** A screen's own check stores the server's prompt interval and keeps the newer version, unprompted
     *  until that much use time; a manual check prompts at once. */
    @Test
    fun checkStoresTheIntervalAndPromptsWhenAsked() {
        val activity = startScreen()
        assertEquals(3600000L, App.instance.getSharedPreferences("system_config", 0).getLong("force_diff", 0))
        assertEquals(2, activity.updateBean!!.lastVersion)
        assertNull(ShadowDialog.getLatestDialog())
        activity.checkUpdate(true)
        awaitStandIn { ShadowDialog.getLatestDialog() is UpdateDialog }
    }

    /** Installing resolves the share link and downloads the release it names. */
    @Test
    fun installDownloadsTheResolvedRelease() {
        val activity = startScreen()
        activity.installUpdate(activity.updateBean!!)
        val apk = File(AppPaths.downloadDir, "app-release-2.apk")
        awaitStandIn { runCatching { ZipFile(apk).use { it.getEntry("version.txt") != null } }.getOrDefault(false) }
        assertEquals("2", ZipFile(apk).use { z -> z.getInputStream(z.getEntry("version.txt")).reader().readText() })
    }
}
