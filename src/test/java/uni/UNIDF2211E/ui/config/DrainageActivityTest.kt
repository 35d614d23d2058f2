/*
 * Opens the drainage screen without an intent and waits through awaitStandIn until its title is
 * filled from the fetched Drainage.json. The title and the cancel label come from that file, and
 * the confirm button starts an ACTION_VIEW intent for the file's download link.
 */
package uni.UNIDF2211E.ui.config

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.awaitStandIn

/** The drainage screen against the stand-in's cdn.example Drainage.json. */
@RunWith(RobolectricTestRunner::class)
class DrainageActivityTest {

    /** The screen shows the file's prompt, and its confirm button opens the file's link. */
    @Test
    fun screenShowsThePromptAndOpensItsLink() {
        val activity = Robolectric.buildActivity(DrainageActivity::class.java).setup().get()
        awaitStandIn { activity.binding.titleView.text.isNotEmpty() }
        assertEquals("新版阅读器", activity.binding.titleView.text.toString())
        assertEquals("下次再说", activity.binding.cancelButton.text.toString())
        activity.binding.confirmButton.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // Comparing the action and the data as one pair reports both in a single failure message.
        assertEquals(Intent.ACTION_VIEW to "https://update-server.example/update/app-release-2.apk", opened.action to opened.dataString)
    }
}
