/*
 * Shared helpers for tests of the main screen and its tabs. idleUntil polls a condition while
 * advancing the main looper, and row relies on it. mainOnPage starts the app and switches tabs
 * through an event-bus post, and tab finds a page fragment by its type.
 */
package uni.UNIDF2211E.ui.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.startFromLauncher
import java.time.Duration

/** Runs the main looper while background work (database, stand-in servers) finishes, until [done]; 15 s at most. */
fun idleUntil(done: () -> Boolean) {
    // A 15-second deadline, counted in nanoseconds.
    val end = System.nanoTime() + 15_000_000_000L
    while (!done()) {
        check(System.nanoTime() < end) { "timed out" }
        // Each round advances the looper's clock by 50 ms and runs the tasks that come due. It
        // then sleeps 20 ms of real time so background threads make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Row [position] of a list, once the list shows it. */
fun RecyclerView.row(position: Int): View {
    // Waits until the list has laid out a view holder for the position.
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** MainActivity as the app's start shows it, on tab [page] (0 featured, 1 bookshelf). */
fun mainOnPage(page: Int): MainActivity {
    val main = startFromLauncher().get()
    // SET_MAIN_CUR selects the tab. Idling the looper delivers the post before the activity is
    // returned.
    LiveEventBus.get<Int>("SET_MAIN_CUR").post(page)
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/**
 * single() throws when there is no fragment of type F, or more than one.
 */
inline fun <reified F : Fragment> MainActivity.tab(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().single()
