/*
 * Application subclass for tests. Before App.onCreate runs, it starts the stub servers and uses
 * reflection to clear static state left over from earlier tests. staticField opens a private
 * static field for reading or writing. awaitStandIn is the polling loop that other tests use to
 * wait for answers from those servers.
 */
package uni.UNIDF2211E

import app.core.ActivityTracker
import androidx.lifecycle.ViewModelProvider
import com.example.app.servers.StubServers
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.shadows.ShadowLooper

/**
 * The Application of every Robolectric run (robolectric.properties): starts the stand-in servers and
 * points the app at them (proxy settings, pref device.url) before App.onCreate starts the stats reporter.
 */
class TestApp : App() {
    override fun onCreate() {
        StubServers.startAndPointTheAppHere(this)
        // Each test is a fresh process, but static state outlives it: no activity is started yet, and
        // view models get this application, not the first test's (lifecycle keeps one factory per process);
        // the event bus starts empty, without the observers of earlier tests' screens, which stay resumed.
        (staticField(ActivityTracker::class.java, "startedCount").get(null) as AtomicInteger).set(0)
        // Clearing sInstance makes the factory be created anew, for this application.
        staticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance").set(null, null)
        model.ConfigHolder.book = null
        (staticField(LiveEventBusCore::class.java, "bus").get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // super.onCreate comes last, so nothing it starts sees the servers missing or a previous
        // test's state.
        super.onCreate()
    }
}

/**
 * getDeclaredField finds only fields declared by that exact class, and isAccessible allows the
 * private field to be read and set.
 */
private fun staticField(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** Waits up to 10 s for [done], running the main looper's due tasks meanwhile (answers arrive on other threads). */
fun awaitStandIn(done: () -> Boolean) {
    // The deadline is 10 s from now; if done is still false after it, check fails with the
    // message.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no answer from the stand-in servers" }
        // idleMainLooper runs the tasks already due on the main looper, where network callbacks
        // post their results; the sleep yields time to the worker threads.
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
