package uni.UNIDF2211E

import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.welcome.WelcomeActivity
import java.time.Duration

/** Runs the main looper (50 ms of its time a step) while background work finishes, until [done]; 15 s at most. */
fun runUntil(done: () -> Boolean) {
    val end = System.nanoTime() + 15_000_000_000L
    while (!done()) {
        check(System.nanoTime() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** The next activity the app started (from any screen), once it has started one. */
fun nextStarted(): Intent {
    var next: Intent? = null
    runUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The app's start as Android runs it: the launcher screen, then the screen it opens, which is MainActivity. */
fun startFromLauncher(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val welcome = Robolectric.buildActivity(
        WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()
    val intent = nextStarted()
    check(intent.component!!.className == MainActivity::class.java.name) { "started $intent" }
    welcome.pause()
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    welcome.stop().destroy()
    return main
}
