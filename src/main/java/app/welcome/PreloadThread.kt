package app.welcome

import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity

/** Counts down the own guide image's display on its skip button, one second a step. */
class PreloadThread(private val activity: WelcomeHotActivity) : Thread() {
    override fun run() {
        for (left in activity.minSplashDuration / 1000 downTo 1) {
            activity.runOnUiThread { activity.binding.timeText.text = "跳过 $left" }
            try {
                sleep(1000)
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
