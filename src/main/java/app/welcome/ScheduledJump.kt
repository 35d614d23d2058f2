package app.welcome

import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity
import java.util.TimerTask

/** The hot splash's fallback: whatever the ads do, it leaves when this fires. */
class ScheduledJump(private val activity: WelcomeHotActivity) : TimerTask() {
    override fun run() = activity.runOnUiThread { activity.jumpToMain() }
}
