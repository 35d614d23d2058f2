package uni.UNIDF2211E

import com.example.app.servers.StubServers
import org.robolectric.shadows.ShadowLooper

/**
 * The Application of every Robolectric run (robolectric.properties): starts the stand-in servers and
 * points the app at them (proxy settings, pref device.url) before App.onCreate starts the stats reporter.
 */
class TestApp : App() {
    override fun onCreate() {
        StubServers.startAndPointTheAppHere(this)
        super.onCreate()
    }
}

/** Waits up to 10 s for [done], running the main looper's due tasks meanwhile (answers arrive on other threads). */
fun awaitStandIn(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no answer from the stand-in servers" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
