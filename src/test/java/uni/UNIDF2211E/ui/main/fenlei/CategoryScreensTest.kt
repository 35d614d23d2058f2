/*
 * Robolectric tests open the category screens the same way the featured page's shortcut tiles do,
 * and follow them through paged lists to a search. fromFeatured clicks a tile and returns the
 * recorded intent, which each test turns into a running activity. home and page reach the category
 * home's gender tabs, ranking and list step from a side category into one ranking tab's list, and
 * booksToTheEnd keeps laying that list out until its adapter reports noMore. categoryApiDown marks
 * the category API's host as down on the running StubServers for one block, so the same screens
 * are also checked on their fallback data. Lists load asynchronously and their rows exist only
 * after a layout, so most steps lay a view out and then poll with idleUntil.
 */
package uni.UNIDF2211E.ui.main.fenlei

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.app.servers.StubServers
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.popup.GenderPopup
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView

/** The category screens as the featured page's shortcut tiles open them, against the stand-in category API. */
@RunWith(RobolectricTestRunner::class)
class CategoryScreensTest {

    /**
     * Exact specs of 1000 by 5000 pixels give the RecyclerView room to bind many rows; without a
     * layout, findViewHolderForAdapterPosition finds nothing.
     */
    private fun View.layOut() {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        measure(spec(1000), spec(5000))
        layout(0, 0, 1000, 5000)
    }

    /** The screen that the featured page's shortcut tile [tile] (of the tiles' count) opens. */
    private fun fromFeatured(tile: (Int) -> Int): Intent {
        val tiles = mainOnPage(0).tab<JingXuanFragment>().binding.rvTop
        tiles.layOut()
        // The lambda receives the tile count, so { it - 1 } picks the last tile and { 1 } picks
        // the second.
        tiles.findViewHolderForAdapterPosition(tile(tiles.adapter!!.itemCount))!!.itemView.performClick()
        return nextStarted()
    }

    /** "更多": the category home, with the gender tabs once the server has named the categories. */
    private fun home(tabs: Int) = Robolectric.buildActivity(HomeMoreActivity::class.java, fromFeatured { it - 1 }).setup().get()
        .also { idleUntil { it.binding.viewPager.adapter!!.count == tabs } }

    private inline fun <reified F : Fragment> HomeMoreActivity.page(tab: Int): F {
        binding.tabLayout.getTabAt(tab)!!.select()
        // Selecting the tab attaches its fragment; single() fails when none or several fragments
        // of type F are attached, and the wait is for the fragment's view.
        return supportFragmentManager.fragments.filterIsInstance<F>().single().also { idleUntil { it.view != null } }
    }

    private fun <T> categoryApiDown(block: () -> T): T {
        // The host stays in down only while block runs; finally removes it even when block throws,
        // so later tests see the API up.
        val down = StubServers.running().down
        down.add("api.zhuishushenqi.com")
        try {
            return block()
        } finally {
            down.remove("api.zhuishushenqi.com")
        }
    }

    /** A paged list's books once it has loaded to its end (its footer asks for each next page). */
    private fun RecyclerView.booksToTheEnd(): List<String> {
        // The list is laid out on every poll so its footer row gets bound and asks for the next
        // page; the loop ends once the adapter sets noMore.
        idleUntil { layOut(); (adapter as? SubCategoryAdapter)?.noMore == true }
        return (adapter as SubCategoryAdapter).books.map { it.name }
    }

    /** Tapping a book row opens a search for that book. */
    private fun RecyclerView.searchRow(row: Int): String? {
        // The click goes to fl_content inside the row, not to the row view itself.
        findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.fl_content).performClick()
        // Fails unless the started screen is the search, and returns its key extra.
        return nextStarted().also { assertEquals(SearchActivity::class.java.name, it.component!!.className) }.getStringExtra("key")
    }

    /**
     * The side list, a category's rankings on the pager beside it: the ranking tab [button] shows its
     * paged list, which ends with the bundled books.
     */
    private fun ranking(side: RecyclerView, category: Int, pager: ViewPager, button: Int): RecyclerView {
        side.layOut()
        // Clicking a side category must move the pager to the page with the same index, which the
        // next line asserts.
        side.findViewHolderForAdapterPosition(category)!!.itemView.findViewById<View>(R.id.fl_parent).performClick()
        assertEquals(category, pager.currentItem)
        val rank = (pager.adapter as BookLibAdapter).getItem(category) as RankAllTypeCategoryFragment
        idleUntil { rank.view != null }
        return rank.list(button)
    }

    private fun RankAllTypeCategoryFragment.list(button: Int): RecyclerView {
        // The tab button switches the inner pager, and the list is taken from whichever page is
        // current afterwards.
        requireView().findViewById<View>(button).performClick()
        val list = (binding.viewpager.adapter as BookLibAdapter).getItem(binding.viewpager.currentItem)
        idleUntil { list.view != null }
        // The RecyclerView sits inside a RefreshRecyclerView with the id recycler_view.
        return list.requireView().findViewById<RefreshRecyclerView>(R.id.recycler_view).recyclerView
    }

    /**
     * A category's books page on through the server's books and end with the bundled list; with the
     * server down the channel's categories and the bundled list show. The 仙侠 and 军事 tiles open their own books.
     */
    @Test
    fun categoryBooksPageToTheEndAndFallBack() {
        // The intent from tile 1 is used again for both the online and the offline screen.
        val intent = fromFeatured { 1 }
        val books = Robolectric.buildActivity(BookClassDetailActivity::class.java, intent).setup().get()
        val shown = books.binding.rfRvSearchBooks.recyclerView.booksToTheEnd()
        // The first four come from the server in any order, and the last two come from the bundled
        // list.
        assertEquals(setOf("长夜之主", "晨钟守望者", "雷泽之主", "龙渊守望者"), shown.take(4).toSet())
        assertEquals(setOf("山海纪年", "青云长歌"), shown.drop(4).toSet())

        categoryApiDown {
            // A new activity is built from the same intent while the API is down.
            val offline = Robolectric.buildActivity(BookClassDetailActivity::class.java, intent).setup().get()
            assertEquals(setOf("山海纪年", "青云长歌"), offline.binding.rfRvSearchBooks.recyclerView.booksToTheEnd().toSet())
            // With the server down, the side list holds 13 categories and the screen still opens
            // on 武侠.
            assertEquals(13, offline.binding.rvTop.adapter!!.itemCount)
            assertEquals("武侠", offline.major)
        }
        // Tiles 2 and 5 each open their own category, and the first three books differ from those
        // of tile 1.
        for ((tile, own) in listOf(2 to setOf("云端问道", "一剑霜寒", "灵山旧梦"), 5 to setOf("烽火边关", "孤城守将", "长风破阵"))) {
            val category = Robolectric.buildActivity(BookClassDetailActivity::class.java, fromFeatured { tile }).setup().get()
            assertEquals(own, category.binding.rfRvSearchBooks.recyclerView.booksToTheEnd().take(3).toSet())
        }
    }

    /** With the server down the category home shows the default categories, and those of the other gender on a change. */
    @Test
    fun categoryHomeFallsBackWhenTheServerIsDown() = categoryApiDown {
        // With the server down, the home has a single tab.
        val categories = home(tabs = 1).page<FenLeiFragment>(0)
        val cards = { categories.binding.listView.adapter?.itemCount }
        idleUntil { cards() == 13 }
        // leftTabLayout opens the GenderPopup, which is reached as the application's latest popup
        // window.
        categories.binding.leftTabLayout.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as GenderPopup).binding.llFemale.performClick()
        // The female categories number 6, against 13 default ones.
        idleUntil { cards() == 6 }
    }

    /**
     * The 男生 tab: 体育 brings up its rankings, whose lists hold the server's 竞技 books and then the
     * bundled 体育 ones, and its books; a row of either opens a search.
     */
    @Test
    fun maleRankingsOpenPageAndSearch() {
        val male = home(tabs = 3).page<FenLeiMaleFragment>(1)
        idleUntil { male.books.isNotEmpty() }
        // The position of 体育 is looked up by name rather than assumed.
        val sport = male.rankAdapter.maleBeans.indexOfFirst { it.name == "体育" }
        val list = ranking(male.binding.rvRankTop, sport, male.binding.vpRank, R.id.tv_rank_click)
        val shown = list.booksToTheEnd()
        // One server book comes first, then the bundled ones in any order.
        assertEquals("玄关旧事", shown[0])
        assertEquals(setOf("孤舟行记", "雷泽之主"), shown.drop(1).toSet())
        assertEquals("玄关旧事", list.searchRow(0))
        // 完结 holds no unfinished server book, only the bundled ones
        val finished = ((male.binding.vpRank.adapter as BookLibAdapter).getItem(sport) as RankAllTypeCategoryFragment).list(R.id.tv_rank_finish)
        assertEquals(setOf("孤舟行记", "雷泽之主"), finished.booksToTheEnd().toSet())

        // male.books is refilled asynchronously, so the check waits for its first title.
        idleUntil { male.books.firstOrNull()?.name == "玄关旧事" }
        // The list must be laid out before its row 0 can be clicked.
        male.binding.rfRvSearchBooks.recyclerView.layOut()
        assertEquals("玄关旧事", male.binding.rfRvSearchBooks.recyclerView.searchRow(0))
    }

    /** The 女生 tab: 现代言情 brings up its rankings; the newest list pages to its end and a row opens a search. */
    @Test
    fun femaleRankingsOpenPageAndSearch() {
        val female = home(tabs = 3).page<FenLeiFeMaleFragment>(2)
        idleUntil { female.books.isNotEmpty() }
        val view = female.requireView()
        // Category 1 is used directly, and the views are found by id on the fragment's root.
        val list = ranking(view.findViewById(R.id.rv_rank_top), 1, view.findViewById(R.id.vp_rank), R.id.tv_rank_new)
        val shown = list.booksToTheEnd()
        // take(4) is compared as a list, so the server's order is checked here, unlike the bundled
        // tail.
        assertEquals(listOf("初雪小记", "月下未央", "栀子小记", "烟雨未央"), shown.take(4))
        assertEquals(setOf("锦书谣", "微光时光"), shown.drop(4).toSet())
        assertEquals("初雪小记", list.searchRow(0))
        // The tab's own books list loads separately and starts with a different title.
        idleUntil { female.books.firstOrNull()?.name == "栀子小记" }
    }
}
