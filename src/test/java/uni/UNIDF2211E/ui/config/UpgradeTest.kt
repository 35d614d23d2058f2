/*
 * Starts the app from the launcher under conditions that make it open an extra screen, finds that
 * screen's intent among those started, builds the screen with Robolectric and drives it. One test
 * records a long use time, so the upgrade check opens UpgradeActivity and downloads the file that
 * Beta's strategy task saves. The other gives the package the signature of a newly generated
 * certificate and turns on sms_open, so SmsActivity opens and links to the download page.
 */
package uni.UNIDF2211E.ui.config

import android.content.Intent
import android.content.pm.Signature
import app.util.AppPreferences
import com.tencent.bugly.beta.Beta
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.App
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.startFromLauncher
import uni.UNIDF2211E.ui.main.idleUntil
import java.util.zip.ZipFile

/** The screens that the start opens on the vendor SDKs' and the config's word. */
@RunWith(RobolectricTestRunner::class)
class UpgradeTest {

    /**
     * Takes started intents one by one until one names the given screen's class. Intents for other
     * screens are used up on the way, and first() throws if the sequence ends without a match.
     */
    private fun started(screen: Class<*>): Intent = generateSequence { nextStarted() }.first { it.component!!.className == screen.name }

    /** After enough use, the start's upgrade check shows the stand-in's upgrade; its button downloads the
     *  file it names; 取消 closes the screen. */
    @Test
    fun upgradeShowsAndDownloads() {
        // Use time of two hours: 2 × 3,600,000 ms.
        AppPreferences.setUseTime(App.instance, 2 * 3600_000L)
        startFromLauncher()
        val upgrade = Robolectric.buildActivity(UpgradeActivity::class.java, started(UpgradeActivity::class.java)).setup().get()
        assertEquals("标题：新版本 1.1.0", upgrade.binding.title.text.toString())
        assertEquals("版本：1.1.0", upgrade.binding.version.text.toString())
        upgrade.binding.start.performClick()
        // The start button's text turning to 安装 marks the download as complete.
        idleUntil { upgrade.binding.start.text == "安装" }
        val apk = Beta.getStrategyTask().saveFile
        // The saved file is opened as a zip, and its version.txt entry must read 2.
        assertEquals("2", ZipFile(apk).use { z -> z.getInputStream(z.getEntry("version.txt")).reader().readText() })
        upgrade.binding.cancel.performClick()
        assertTrue(upgrade.isFinishing)
    }

    /** With the config's SMS check on, a build whose signature differs opens the check screen; its text
     *  opens the config's download page. */
    @Test
    fun signatureCheckScreenOpensTheDownloadPage() {
        // the host installs the app signed with a key of its own
        shadowOf(App.instance.packageManager).getInternalMutablePackageInfo(App.instance.packageName).signatures =
            arrayOf(Signature(HeldCertificate.Builder().build().certificate().encoded))
        // commit() writes synchronously, so sms_open is stored as soon as the block returns.
        startFromLauncher { App.instance.getSharedPreferences("app", 0).edit().putBoolean("sms_open", true).commit() }
        val sms = Robolectric.buildActivity(SmsActivity::class.java, started(SmsActivity::class.java)).setup().get()
        sms.binding.content.performClick()
        val view = nextStarted()
        // Comparing the action and the data string as one pair checks both in a single assertion.
        assertEquals(Intent.ACTION_VIEW to "https://cdn.example/app/download.html", view.action to view.dataString)
    }
}
