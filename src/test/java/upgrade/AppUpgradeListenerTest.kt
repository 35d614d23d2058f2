/*
 * Checks AppUpgradeListener, the listener Beta holds. The tests cover whether an upgrade check
 * opens UpgradeActivity, with which upgradeType, and what becomes of the use time counted in
 * AppPreferences.
 */
package upgrade

import app.util.AppPreferences
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.App

@RunWith(RobolectricTestRunner::class)
class AppUpgradeListenerTest {

    private val app = App.instance
    private fun upgrade(type: Int) = UpgradeInfo().apply { upgradeType = type }
    /**
     * Gives null when nothing was started; a started activity must be UpgradeActivity, and a
     * missing upgradeType extra reads as -1.
     */
    private fun nextUpgradeType() = shadowOf(app).nextStartedActivity?.let {
        assertEquals("uni.UNIDF2211E.ui.config.UpgradeActivity", it.component?.className)
        it.getIntExtra("upgradeType", -1)
    }

    /** An automatic check prompts only after the configured use time, then starts counting again. */
    @Test
    fun automaticCheckPromptsAfterTheUseTimeAndResetsIt() {
        val listener = Beta.upgradeListener as AppUpgradeListener
        assertSame(app, listener.app)

        // The counted use time has not been raised, so an automatic check of type 1 starts
        // nothing.
        listener.onUpgrade(0, upgrade(1), false, false)
        assertNull(nextUpgradeType())

        // 30 minutes plus 1 ms, 1800001 ms, is just past the threshold the listener checks.
        AppPreferences.setUseTime(app, 30 * 60 * 1000L + 1)
        listener.onUpgrade(0, upgrade(1), false, false)
        assertEquals(1, nextUpgradeType())
        // Prompting for a type 1 upgrade resets the counted time to 0.
        assertEquals(0L, AppPreferences.getUseTime(app))

        // a forced upgrade keeps the counted time
        AppPreferences.setUseTime(app, 30 * 60 * 1000L + 1)
        listener.onUpgrade(0, upgrade(2), false, false)
        assertEquals(2, nextUpgradeType())
        assertEquals(30 * 60 * 1000L + 1, AppPreferences.getUseTime(app))
    }

    @Test
    fun manualCheckAlwaysPrompts() {
        app.checkingManually = true
        // With checkingManually set and the third argument true, the prompt comes even though the
        // use time was never raised.
        AppUpgradeListener(app).onUpgrade(0, upgrade(1), true, false)
        assertEquals(1, nextUpgradeType())
    }
}
