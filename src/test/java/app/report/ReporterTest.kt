/*
 * Drives Reporter.saveNormalTimeInfo directly, with hand-set start and end times, and reads back
 * the JSON session list it stores in the device prefs. In that list st is a session's start and t
 * its length.
 */
package app.report

import com.alibaba.fastjson.JSON
import com.ycstat.ycsdk.bean.NormalTimeInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.awaitStandIn

@RunWith(RobolectricTestRunner::class)
class ReporterTest {

    /** Foreground time is kept per session: a session's later sample updates its entry, a new one adds one. */
    @Test
    fun foregroundTimeIsKeptPerSession() {
        val app = App.instance
        // The start's reports come first: the upload among them clears the stored times when it is answered.
        awaitStandIn { Reporter.client.dispatcher().run { runningCallsCount() + queuedCallsCount() } == 0 }
        val reporter = Reporter()
        reporter.startTime = 1000L
        reporter.endTime = 3000L
        Reporter.saveNormalTimeInfo(reporter, app)
        reporter.endTime = 9000L
        // Same startTime 1000 with a later end of 9000: the entry for 1000 is replaced, and t
        // becomes 9000 - 1000 = 8000 instead of a second entry being added.
        Reporter.saveNormalTimeInfo(reporter, app)
        reporter.startTime = 20000L
        reporter.endTime = 21500L
        // A new startTime of 20000 adds a second session, with t = 21500 - 20000 = 1500.
        Reporter.saveNormalTimeInfo(reporter, app)

        val stored = app.getSharedPreferences("device", 0).getString("normal_info_list", "")
        // normal_info_list holds a JSON array of NormalTimeInfoBean, parsed here with fastjson.
        val sessions = JSON.parseArray(stored, NormalTimeInfoBean::class.java)
        assertEquals(listOf(1000L to 8000L, 20000L to 1500L), sessions.map { it.st to it.t })
    }
}
