/*
 * Robolectric tests of the featured page, JingXuanFragment, on the main screen's first tab. The
 * grids are checked against the bundled channel lists, which titles reads from assets, while the
 * rank and recommended extension properties read the titles the grids currently show. After each
 * click that causes a reload, the main looper is idled so the posted work has run before the
 * checks. The last tests follow the shortcut tiles to the intents they start, and count the
 * insert-ad requests posted on LiveEventBus across tab switches.
 */
package uni.UNIDF2211E.ui.main.jingxuan

import android.os.Looper
import app.util.AppPreferences
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.adapter.Grid3Adapter
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.ui.main.fenlei.BookClassDetailActivity
import uni.UNIDF2211E.ui.main.fenlei.HomeMoreActivity

@RunWith(RobolectricTestRunner::class)
class JingXuanFragmentTest {

    /**
     * Parses the bundled JSON array with fastjson into CustomBookBean objects and keeps only their
     * titles.
     */
    private fun titles(file: String): List<String> = JSON.parseArray(
        RuntimeEnvironment.getApplication().assets.open("extraData/$file").readBytes().toString(Charsets.UTF_8),
        CustomBookBean::class.java
    ).map { it.title }

    private val JingXuanFragment.rank get() = (binding.rvWanjie.adapter as Grid3Adapter).books.map { it.title }
    private val JingXuanFragment.recommended get() = (binding.rvKk.adapter as Grid2Adapter).books.map { it.title }

    /**
     * The featured page fills its grids from the bundled lists of the channel: nine different rank
     * books, ten different recommendations none of which is in the rank grid, three different
     * banner books; each rank tab fills the rank grid with nine books of its own list, none of
     * them recommended below.
     */
    @Test
    fun gridsPickDifferentBooksOfTheChannel() {
        val featured = mainOnPage(0).tab<JingXuanFragment>()
        // A set size of 9 means nine distinct titles, not just nine rows.
        assertEquals(9, featured.rank.toSet().size)
        assertTrue(titles("male_ri.json").containsAll(featured.rank))
        assertEquals(10, featured.recommended.toSet().size)
        assertTrue(titles("male_ri.json").containsAll(featured.recommended))
        assertTrue(featured.recommended.none { it in featured.rank })
        // The first three banner pages, taken by position in the adapter data.
        val banner = (0 until 3).map { (featured.binding.bannerFind.adapter.getData(it) as CustomBookBean).title }
        assertEquals(3, banner.toSet().size)
        assertTrue(titles("banner_male.json").containsAll(banner))

        // Each rank tab is paired with the asset its grid must draw from; the hot tab comes last
        // and uses the same list as the first draw.
        for ((tab, list) in listOf(featured.binding.tvClassic to "male_yue.json",
                featured.binding.tvNew to "male_zhou.json", featured.binding.tvHot to "male_ri.json")) {
            tab.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(9, featured.rank.toSet().size)
            assertTrue(titles(list).containsAll(featured.rank))
            assertTrue(featured.recommended.none { it in featured.rank })
        }
    }

    /** Choosing the female channel in the gender popup stores it and refills the page from the female lists. */
    @Test
    fun genderChoiceReloadsThePage() {
        val main: MainActivity = mainOnPage(0)
        val featured = main.tab<JingXuanFragment>()
        // llMale opens the gender popup, which is taken as the application's latest popup window.
        featured.binding.llMale.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ui.popup.GenderPopup
        popup.binding.llFemale.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, AppPreferences.getMaleLike(main))
        // After the reload, both grids taken together draw only from the female list.
        assertTrue(titles("female_ri.json").containsAll(featured.rank + featured.recommended))
    }

    /** A category shortcut opens that category's book list; "更多" opens all categories. */
    @Test
    fun categoryShortcutsOpenTheCategoryScreens() {
        val featured = mainOnPage(0).tab<JingXuanFragment>()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The list is measured and laid out so its row holders exist; position 1 carries 武侠 as its
        // name extra.
        featured.binding.rvTop.measure(0, 0)
        featured.binding.rvTop.layout(0, 0, 1000, 1000)
        featured.binding.rvTop.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        app.nextStartedActivity.let {
            assertEquals(BookClassDetailActivity::class.java.name, it.component!!.className)
            assertEquals("武侠", it.getStringExtra("name"))
        }
        // The last tile is 更多.
        val more = featured.binding.rvTop.adapter!!.itemCount - 1
        featured.binding.rvTop.findViewHolderForAdapterPosition(more)!!.itemView.performClick()
        assertEquals(HomeMoreActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    /** An insert-ad attempt on the featured tab (the stand-in has no ad) leaves later tab switches asking for an ad again. */
    @Test
    fun adAttemptLeavesLaterSwitchesAsking() {
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is set before the main screen reads it.
        app.getSharedPreferences("ad_config", 0).edit().putBoolean("open_insert_ad", true).commit()
        AppPreferences.setInsertJingXuanTimes(app, 1)
        // The screen starts on page 1, so the first click on llJingxuan is a real switch to the
        // featured tab.
        val tabs = mainOnPage(1).binding.mainContentView
        val asked = mutableListOf<Int>()
        // Every posted SHOW_INSERT value is recorded in order.
        LiveEventBus.get<Int>("SHOW_INSERT").observeForever { asked += it }
        tabs.llJingxuan.performClick()
        tabs.llBookshelf.performClick()
        tabs.llJingxuan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Three switches give three posts, and the third equals the first, so the earlier attempt
        // did not change what the featured tab asks for next.
        assertEquals(listOf(0, 1, 0), asked)
    }
}
