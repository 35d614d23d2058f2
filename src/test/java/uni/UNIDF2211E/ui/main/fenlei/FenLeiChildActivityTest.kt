/*
 * A Robolectric test opens BookClassDetailActivity from its createIntent, checks that it starts on
 * the requested category, then switches category from the side list and waits for the books to be
 * replaced.
 */
package uni.UNIDF2211E.ui.main.fenlei

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uni.UNIDF2211E.ui.main.idleUntil

@RunWith(RobolectricTestRunner::class)
class FenLeiChildActivityTest {

    /**
     * The category list opens on the category it was asked for, with its books from the category
     * API; another category of the side list replaces them with its own.
     */
    @Test
    fun showsTheAskedCategoryAndSwitches() {
        // The name passed here is what major reports below.
        val intent = BookClassDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "武侠", 1)
        val activity = Robolectric.buildActivity(BookClassDetailActivity::class.java, intent).setup().get()
        val books = { activity.binding.rfRvSearchBooks.recyclerView.adapter as SubCategoryAdapter }
        // Both the side list and the first books load asynchronously.
        idleUntil { activity.binding.rvTop.adapter != null && books().books.isNotEmpty() }
        assertEquals("武侠", activity.major)
        assertEquals(setOf("长夜之主", "晨钟守望者", "雷泽之主", "龙渊守望者"), books().books.map { it.name }.toSet())

        val side = activity.binding.rvTop
        // measure(0, 0) passes unspecified specs; the layout then gives the side list 300 by 2000
        // pixels so its rows can be found.
        side.measure(0, 0)
        side.layout(0, 0, 300, 2000)
        side.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(com.example.flutter_utilapp.R.id.tv_category).performClick()
        // Polls until the whole set has been replaced, not merely changed.
        idleUntil { books().books.map { it.name }.toSet() == setOf("星河归途", "雾城远征", "铁骑归途", "寒川远征") }
        assertEquals("玄幻", activity.major)
    }
}
