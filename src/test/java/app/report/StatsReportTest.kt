/*
 * Tests the reports that Reporter sends to the stub stats server once App.onCreate has run: device
 * registration, an active report carrying the session id the server returns, and uploads of stored
 * foreground time. These calls run on Reporter.client's OkHttp dispatcher, so each check first
 * waits through awaitIdle until no call is running. stats.received lists the JSON bodies the
 * server got for each endpoint.
 */
package app.report

import com.example.app.servers.StubServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.awaitStandIn
import util.DeviceUtils

/** The stats reports that App.onCreate starts, against the stand-in stats server (pref device.url). */
@RunWith(RobolectricTestRunner::class)
class StatsReportTest {
    private val app = App.instance
    private val prefs = app.getSharedPreferences("device", 0)
    private val stats = StubServers.running().stats

    /** Waits until the reports in flight are answered and [done] holds. */
    private fun awaitIdle(done: () -> Boolean) =
        awaitStandIn { done() && Reporter.client.dispatcher().runningCallsCount() == 0 }

    /** The first start registers the device: the session id the server gives is kept and reported active. */
    @Test
    fun firstStartRegistersTheDeviceAndReportsItActive() {
        // A stored dev_sid shows that initdevice has been answered, so every test that needs a
        // session waits for it first.
        awaitIdle { !prefs.getString("dev_sid", "").isNullOrEmpty() }
        val sid = prefs.getString("dev_sid", "")
        val aid = DeviceUtils.getDeviceId(app)
        // The registration is matched through the aid field, which must equal
        // DeviceUtils.getDeviceId for this app.
        assertTrue(stats.received("v1/initdevice").any { it["aid"].asString == aid })
        assertTrue(stats.received("v1/appactive").any { it["sid"].asString == sid && it["aid"].asString == aid })
        // The session id is both kept in prefs and held in Reporter.sid, which later reports send.
        assertEquals(sid, Reporter.sid)
    }

    /** Usage is cleared once the server accepts the upload (c = 0); a refused upload (unknown session) keeps it. */
    @Test
    fun acceptedUploadClearsTheStoredUsage() {
        awaitIdle { !prefs.getString("dev_sid", "").isNullOrEmpty() }
        val reporter = Reporter()
        reporter.startTime = 1000L
        reporter.endTime = 4000L
        // One session of 4000 - 1000 = 3000 ms is stored before any upload.
        Reporter.saveNormalTimeInfo(reporter, app)

        // The server never issued this session id, so it refuses the upload and the stored usage
        // must stay.
        Reporter.sid = "unregistered"
        Reporter.reportUpload(reporter, app)
        // The wait ends only once the server has received this upload and no call is running, so
        // the refusal has been handled before the prefs are read.
        awaitIdle { stats.received("v1/uploadinfo").any { it["sid"].asString == "unregistered" } }
        assertTrue(prefs.getString("normal_info_list", "")!!.isNotEmpty())

        Reporter.sid = prefs.getString("dev_sid", "")
        Reporter.reportUpload(reporter, app)
        // With the registered id the upload is accepted, and the wait ends only once the stored
        // list has been cleared.
        awaitIdle { prefs.getString("normal_info_list", "").isNullOrEmpty() }
        val upload = stats.received("v1/uploadinfo").last { it["sid"].asString == Reporter.sid }
        // The accepted body carries the stored session in uts, with t equal to the 3000 ms saved
        // above.
        assertEquals(3000L, upload["uts"].asJsonArray[0].asJsonObject["t"].asLong)
    }
}
