package app.welcome

import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity

/** Leaves the hot splash: the app it covers is still there underneath. */
class DelayedJump(private val activity: WelcomeHotActivity, private val kind: Int = 0) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.finish()
    }
}
