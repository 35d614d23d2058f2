/*
 * Opens the book source manager over two stored sources and taps its select-all button twice,
 * checking the adapter's selection and the button's label after each tap. The list fills
 * asynchronously, so the test first polls until the adapter holds both sources.
 */
package listener

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SourceSelectAllTest {

    /** The source manager's select-all box picks every listed source, and a second tap none. */
    @Test
    fun selectAllThenNone() {
        appDb.bookSourceDao.insert(
            BookSource(bookSourceUrl = "http://a.example", bookSourceName = "甲", isInner = true),
            BookSource(bookSourceUrl = "http://b.example", bookSourceName = "乙", isInner = true)
        )
        val activity = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        // The deadline is 15 s in nanoseconds; once it passes, check fails the test with "sources
        // not listed".
        val end = System.nanoTime() + 15_000_000_000L
        while ((activity.adapter?.itemCount ?: 0) < 2) {
            check(System.nanoTime() < end) { "sources not listed" }
            // idleFor runs the main-looper tasks that fall due within 50 ms, which is where the
            // list update lands, and the sleep gives the loading thread time to work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        val adapter = activity.adapter!!
        activity.binding.selectAll.performClick()
        // After one tap the selection must equal the listed sources, compared as sets, and the
        // label switches to 全不选.
        assertEquals(adapter.sources.toSet(), adapter.selectedSources)
        assertEquals("全不选", activity.binding.selectAll.text.toString())
        activity.binding.selectAll.performClick()
        // The second tap empties the selection, and the label goes back to 全选.
        assertEquals(0, adapter.selectedSources.size)
        assertEquals("全选", activity.binding.selectAll.text.toString())
    }
}
