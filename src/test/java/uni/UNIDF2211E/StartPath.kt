/*
 * Test helpers that follow the app's activity starts by hand, since Robolectric records a started
 * intent but launches nothing. nextStarted waits for the next recorded intent, and startedActivity
 * builds the activity that intent names. startFromLauncher runs WelcomeActivity from the launcher
 * intent and then MainActivity, moving the welcome screen through pause, stop and destroy in
 * Android's order.
 */
package uni.UNIDF2211E

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.welcome.WelcomeActivity

/** The next activity the app started (from any screen), once it has started one. */
fun nextStarted(): Intent {
    var next: Intent? = null
    // idleUntil keeps the looper running until an intent is recorded; the intent is captured with
    // also, because reading it removes it from the queue.
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}

/** The activity that the app started last, built from its intent and shown. */
inline fun <reified A : Activity> startedActivity(): A {
    val intent = nextStarted()
    // Fails when the app started a different activity from the one the caller expects.
    assertEquals(A::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

/** The app's start as Android runs it: the launcher screen, then the screen it opens, which is MainActivity ([beforeMain] runs in between). */
fun startFromLauncher(beforeMain: () -> Unit = {}): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    val welcome = Robolectric.buildActivity(
        WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()
    val intent = nextStarted()
    // If the launch screen opens anything other than MainActivity, the message shows which intent
    // it was.
    check(intent.component!!.className == MainActivity::class.java.name) { "started $intent" }
    // Welcome is paused before MainActivity is built and stopped only afterwards, as Android does
    // when one screen covers another; beforeMain can change state that MainActivity reads while it
    // is created.
    welcome.pause()
    beforeMain()
    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    welcome.stop().destroy()
    return main
}
