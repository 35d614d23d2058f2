/*
 * Drives the book screens from the shelf onward. The search button opens SearchActivity, which
 * leads to ResultActivity; a result row opens BookInfoActivity, whose buttons shelve, refresh,
 * change source, change cover and group, and edit the book. The helpers chain these steps, each
 * taking the activity started by the previous click through startedActivity. Most checks poll the
 * database or the views with idleUntil because loading is asynchronous. Book m01 of book.example
 * is the one searched for and shelved in every detail test.
 */
package uni.UNIDF2211E.ui.book

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.example.flutter_utilapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.startedActivity
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.row
import uni.UNIDF2211E.ui.main.tab

/** Search from the shelf's search button: the result screen, the history; then the book's detail page. */
@RunWith(RobolectricTestRunner::class)
class SearchDetailTest {

    /** The search screen, opened from the shelf once the bundled sources are in. */
    private fun openSearch(): SearchActivity {
        // Page 1 of the main screen is the shelf; the click starts SearchActivity, which
        // startedActivity returns below.
        mainOnPage(1).tab<BooksFragment>().binding.ivSearch.performClick()
        // The bundled sources are stored asynchronously; waiting for the m.book.example one means
        // that both hosts can be searched.
        idleUntil { appDb.bookSourceDao.getBookSource("http://m.book.example") != null }
        return startedActivity()
    }

    private fun search(key: String): ResultActivity {
        val search = openSearch()
        search.binding.etSearch.setText(key)
        search.binding.ivSearch.performClick()
        return startedActivity()
    }

    /**
     * Toasts here use their own layout, so their text is read from the tvToast view.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text.toString()

    @Test
    fun searchEndsAndANoMatchShowsTheEmptyView() {
        val result = search("星河归途")
        val b = result.binding
        // Both conditions are needed: the bar hides when the search ends, and the count shows that
        // results arrived.
        idleUntil { b.refreshProgressBar.visibility == View.GONE && result.resultAdapter().itemCount > 0 }
        assertEquals(View.GONE, b.tvNoData.visibility)
        assertEquals(result.getColor(R.color.color_333333), b.tvSearchType.currentTextColor)

        b.etSearch.setText("没有这本书")
        b.ivSearch.performClick()
        // This is checked right after the click, before any idling, so it shows the bar is visible
        // while the new search runs.
        assertEquals(View.VISIBLE, b.refreshProgressBar.visibility)
        // A search that ends without a match hides the bar and shows tvNoData, and the count of 0
        // shows the earlier results were cleared.
        idleUntil { b.refreshProgressBar.visibility == View.GONE && b.tvNoData.visibility == View.VISIBLE }
        assertEquals(0, result.resultAdapter().itemCount)
    }

    @Test
    fun historyFiltersAndClearsAfterTheConfirm() {
        appDb.searchKeywordDao.insert(SearchKeyword("星河归途", 1), SearchKeyword("雾城远征", 1))
        val search = openSearch()
        val b = search.binding
        idleUntil { search.historyAdapter.itemCount == 2 }
        // An empty search box is refused with a toast.
        b.ivSearch.performClick()
        assertEquals("请输入要搜索的书籍或作者", toast())

        b.etSearch.setText("雾城")
        // Typing 雾城 filters the history down to the one matching word.
        idleUntil { search.historyAdapter.itemCount == 1 }
        assertEquals("雾城远征", search.historyAdapter.getItem(0)!!.word)

        b.tvClearHistory.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        // The rows stay in the database until the dialog is confirmed.
        assertEquals(2, appDb.searchKeywordDao.all.size)
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil { appDb.searchKeywordDao.all.isEmpty() && b.tvNoHistory.visibility == View.VISIBLE }
    }

    /** The detail page of 星河归途 from its search result, put on the shelf with its button. */
    private fun openShelvedDetail(): BookInfoActivity {
        val result = search("星河归途")
        result.binding.recyclerView.row(0).performClick()
        val info = startedActivity<BookInfoActivity>()
        // The shelf button is pressed only after the contents have loaded; the book then appears
        // under M01 and the button reads 已在书架.
        idleUntil { info.tocLoaded }
        info.binding.tvShelf.performClick()
        idleUntil { appDb.bookDao.getBook(M01) != null && info.binding.tvShelf.text == "已在书架" }
        return info
    }

    /**
     * single fails unless the shelf holds exactly one book, which also shows that a change of
     * source replaces the book instead of adding one.
     */
    private fun shelved() = appDb.bookDao.getAll().single()

    @Test
    fun shelfButtonRemovesTheBook() {
        val info = openShelvedDetail()
        info.binding.tvShelf.performClick()
        idleUntil { appDb.bookDao.getAll().isEmpty() && info.binding.tvShelf.text == "加入书架" }
        assertEquals("已移出书架", toast())
        // The detail page's result carries changeShelf set to true.
        assertTrue(shadowOf(info).resultIntent.getBooleanExtra("changeShelf", false))
    }

    /** The refresh icon says so and takes the book's contents from its source again. */
    @Test
    fun refreshReloadsTheContents() {
        val info = openShelvedDetail()
        // Deleting the chapters first means the wait below can pass only after the refresh has
        // stored them again.
        appDb.bookChapterDao.delByBook(M01)
        info.binding.ivRefresh.performClick()
        assertEquals("正在刷新目录，请稍等…", toast())
        idleUntil { appDb.bookChapterDao.getChapterList(M01).isNotEmpty() }
    }

    @Test
    fun changeSourceTakesTheOtherSourcesChapters() {
        val info = openShelvedDetail()
        info.binding.tvChangeSource.performClick()
        // The screen is started for a result, so it is built from the request's intent, and its
        // result is handed back by hand through receiveResult.
        val request = shadowOf(info).nextStartedActivityForResult
        val change = Robolectric.buildActivity(ChangeSourceActivity::class.java, request.intent).setup().get()
        // The two items are the book as found on book.example and on m.book.example.
        idleUntil { change.adapter.itemCount == 2 }
        // The text narrows the list by origin, and the close button brings both items back.
        change.binding.etSearch.setText("m.book")
        idleUntil { change.adapter.items.map { it.origin } == listOf("http://m.book.example") }
        change.binding.ivClose.performClick()
        idleUntil { change.adapter.itemCount == 2 }
        change.binding.recyclerView.row(change.adapter.items.indexOfFirst { it.origin == "http://m.book.example" }).performClick()
        // Picking a source finishes the screen at once, before its result is delivered to the
        // detail page.
        assertTrue(change.isFinishing)
        shadowOf(info).receiveResult(request.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        // The book is replaced: deleted, then stored under the new source.
        idleUntil { appDb.bookDao.getAll().singleOrNull()?.origin == "http://m.book.example" && info.tocLoaded }
        // Three chapters, with the first chapter's URL under m.book.example, show that the
        // contents came from the new source.
        assertEquals(3, appDb.bookChapterDao.getChapterList(shelved().bookUrl).size)
        assertEquals("http://m.book.example/book/m01/1.html", appDb.bookChapterDao.getChapterList(shelved().bookUrl)[0].url)
    }

    @Test
    fun coverGroupAndEditOfTheDetailPage() {
        // Group 1 must exist so the group dialog has a row to check.
        appDb.bookGroupDao.insert(BookGroup(groupId = 1, groupName = "收藏"))
        val info = openShelvedDetail()
        // Another source's cover
        info.binding.ivCover.performClick()
        idleUntil { info.supportFragmentManager.findFragmentByTag("changeCover") != null }
        val covers = (info.supportFragmentManager.findFragmentByTag("changeCover") as ChangeCoverDialog).binding.recyclerView
        idleUntil { covers.adapter!!.itemCount == 2 }
        // Rows are matched by their label instead of by position, picking the m.book.example
        // cover.
        val other = (0..1).single { covers.row(it).findViewById<TextView>(R.id.label).text == "http://m.book.example" }
        covers.row(other).performClick()
        idleUntil { shelved().coverUrl == "http://m.book.example/cover/m01.jpg" }
        // A group
        info.binding.tvChangeGroup.performClick()
        idleUntil { info.supportFragmentManager.findFragmentByTag("groupSelect") != null }
        val groups = info.supportFragmentManager.findFragmentByTag("groupSelect") as GroupSelectDialog
        groups.binding.recyclerView.row(0).findViewById<CheckBox>(R.id.cb_group).apply { isPressed = true; performClick() }
        groups.binding.tvOk.performClick()
        // group is stored as a Long, so group 1 compares as 1L.
        idleUntil { shelved().group == 1L }
        // Edit: a picked picture as the cover, a new name; saved, back on the detail page
        info.binding.tvEdit.performClick()
        val request = shadowOf(info).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(BookInfoEditActivity::class.java, request.intent).setup().get()
        idleUntil { edit.binding.nameEdit.text.toString() == "星河归途" }
        edit.binding.tvSelectCover.performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // A three-byte file in the cache is returned as the result of the GET_CONTENT request.
        val picture = File(edit.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val cover = edit.binding.coverUrlEdit.text.toString()
        // The picture must be copied into a covers directory, with the bytes intact, and its path
        // shown in the cover field; the path is the message if the check fails.
        assertTrue(cover, File(cover).parentFile!!.name == "covers" && File(cover).readBytes().size == 3)
        edit.binding.nameEdit.setText("星河归途新版")
        edit.binding.tvSave.performClick()
        idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // RESULT_OK makes the detail page show the new name.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK, null)
        idleUntil { info.binding.tvName.text == "星河归途新版" }
        // The picked picture's path is saved as customCoverUrl.
        assertEquals(cover, shelved().customCoverUrl)
    }

    private companion object {
        /**
         * The URL of book m01 on book.example, which keys the shelved book before any change of
         * source.
         */
        const val M01 = "http://book.example/book/m01"
    }
}
