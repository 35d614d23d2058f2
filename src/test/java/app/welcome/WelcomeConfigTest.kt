/*
 * Checks what the launch screen fetches over HTTP from the stub server. Config values are written
 * to the system_config and ad_config prefs, and the hidden-book list decides the rows of the
 * book_hidden table. hidden reads that table once through its Flow and reduces it to name and
 * author pairs. awaitStandIn polls until both prefs and table hold the expected values.
 */
package app.welcome

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.awaitStandIn
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.getAppDb
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

/** The start's config and hidden-book requests, answered by the stand-in's cdn.example files. */
@RunWith(RobolectricTestRunner::class)
class WelcomeConfigTest {
    private val app = App.instance
    private fun hidden() = runBlocking { getAppDb().bookHiddenDao.flowAllHidden().first() }.map { it.name to it.author }

    /** The start stores the config (Config.json) in prefs and the hidden books (HiddenBooks.json) in their table. */
    @Test
    fun startStoresTheConfigAndTheHiddenBooks() {
        // Building WelcomeActivity through setup is what sends both requests; their answers arrive
        // on other threads.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        awaitStandIn {
            app.getSharedPreferences("system_config", 0).getString("min_interval", null) == "600000" &&
                hidden() == listOf("雨夜旧案" to "无名氏")
        }
        // The other config keys are read only after min_interval shows that the config has been
        // stored.
        assertEquals("300000", app.getSharedPreferences("system_config", 0).getString("insert_interval", null))
        assertEquals(3, app.getSharedPreferences("ad_config", 0).getInt("insert_times", 0))
        assertFalse(app.getSharedPreferences("ad_config", 0).getBoolean("open_ad", true))
    }

    /** A hidden-book list that the server no longer has ("Not Found") empties the table. */
    @Test
    fun missingHiddenListEmptiesTheTable() {
        // A row stored beforehand has to disappear, so an empty table proves that the callback
        // cleared the table and did not merely find nothing to add.
        getAppDb().bookHiddenDao.insert(BookHidden().apply { name = "旧书"; author = "某人" })
        // The request goes to BookHiddenCallback directly, without the launch screen, for a path
        // the server answers as not found.
        app.createHttpClient()!!.newCall(Request.Builder().url("https://cdn.example/app/res/Removed.json").build())
            .enqueue(BookHiddenCallback())
        awaitStandIn { hidden().isEmpty() }
    }
}
