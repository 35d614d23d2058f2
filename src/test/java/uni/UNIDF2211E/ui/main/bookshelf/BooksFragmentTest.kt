package uni.UNIDF2211E.ui.main.bookshelf

import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.adapter.HistoryAdapter
import uni.UNIDF2211E.ui.adapter.TuiJianAdapter
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab

@RunWith(RobolectricTestRunner::class)
class BooksFragmentTest {

    /**
     * The shelf shows the books of the database; in manage mode a tap selects a book by its url,
     * select-all leaves recommended rows out, and removing deletes the selected books with their
     * bookmarks and leaves manage mode.
     */
    @Test
    fun manageModeSelectsAndRemovesBooks() {
        appDb.bookDao.insert(
            Book(bookUrl = "u1", name = "一", author = "甲"),
            Book(bookUrl = "u2", name = "二", author = "乙"),
            Book(bookUrl = "u3", name = "三", author = "丙", recommend = true),
        )
        appDb.bookmarkDao.insert(Bookmark(bookName = "一", bookAuthor = "甲"), Bookmark(time = 1, bookName = "二", bookAuthor = "乙"))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        val adapter = { shelf.booksAdapter!! }
        idleUntil { adapter().itemCount == 3 }

        shelf.binding.ivMoreManage.performClick()
        assertTrue(adapter().isManageMode())
        shelf.onBookClick(adapter().getItems().first { it.bookUrl == "u1" })
        assertEquals(setOf("u1"), adapter().selectedUrls())
        LiveEventBus.get<Boolean>("MAIN_SELECT_ALL").post(true)
        idleUntil { adapter().selectedUrls() == setOf("u1", "u2") }
        LiveEventBus.get<Boolean>("MAIN_SELECT_ALL").post(false)
        idleUntil { adapter().selectedUrls().isEmpty() }

        shelf.onBookClick(adapter().getItems().first { it.bookUrl == "u1" })
        LiveEventBus.get<Boolean>("MAIN_REMOVE_ALL").post(true)
        idleUntil { adapter().itemCount == 2 && appDb.bookmarkDao.getByBook("一", "甲").isEmpty() }
        assertEquals(listOf("u2", "u3"), appDb.bookDao.getAll().map { it.bookUrl }.sorted())
        assertEquals(1, appDb.bookmarkDao.getByBook("二", "乙").size)
        assertFalse(adapter().isManageMode())
    }

    /**
     * The recommended strip shows four different books of the channel's list, and "换一批" draws
     * four different ones again; the history strip shows the four latest reads, newest first, and
     * a tap opens the reader for a shelf book and the search for any other.
     */
    @Test
    fun recommendedAndHistoryStrips() {
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "读过的书", author = "甲"))
        appDb.readRecordDao.insert(*(1..5).map { ReadRecord("书$it", readTime = it.toLong()) }.toTypedArray(),
            ReadRecord("读过的书", readTime = 10))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        val male = RuntimeEnvironment.getApplication().assets.open("extraData/male_books.json")
            .readBytes().toString(Charsets.UTF_8)
        val recommended = { (shelf.binding.rvTuijian.adapter as TuiJianAdapter).books.map { it.title } }
        repeat(2) {
            assertEquals(4, recommended().toSet().size)
            assertTrue(recommended().all { male.contains("\"$it\"") })
            shelf.binding.llChangeTuijian.performClick()
        }

        idleUntil { shelf.binding.rvHistory.adapter != null }
        val history = shelf.binding.rvHistory.adapter as HistoryAdapter
        assertEquals(listOf("读过的书", "书5", "书4", "书3"), history.records.map { it.bookName })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val rows = { i: Int -> shelf.binding.rvHistory.findViewHolderForAdapterPosition(i) as HistoryAdapter.HistoryViewHolder }
        idleUntil { shelf.binding.rvHistory.findViewHolderForAdapterPosition(1) != null }
        rows(0).parent.performClick()
        idleUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity.let {
            assertEquals(ReadBookActivity::class.java.name, it.component!!.className)
            assertEquals("u1", it.getStringExtra("bookUrl"))
        }
        rows(1).parent.performClick()
        idleUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity.let {
            assertEquals(SearchActivity::class.java.name, it.component!!.className)
            assertEquals("书5", it.getStringExtra("key"))
        }
    }
}
