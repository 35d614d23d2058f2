/*
 * Robolectric tests drive the bookshelf tab of the main screen through its views, then check the
 * database and the intents it starts. Each test first writes rows to appDb and then opens the
 * screen with mainOnPage(1), so the BooksFragment loads what was stored. Loading and event
 * delivery are asynchronous, so every check that depends on them polls with idleUntil instead of
 * asserting at once. Clicks, LiveEventBus posts and confirm() play the user's part. Robolectric
 * only records a started activity, so tests that need the next screen build it from the recorded
 * intent. siteBook stores a book with chapters fetched from SITE's source, and moreRow opens the
 * more popup and returns one of its rows.
 */
package uni.UNIDF2211E.ui.main.bookshelf

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.dialog.OptionPickerDialog
import app.util.PrefsUtils
import com.example.flutter_utilapp.R
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import model.BookCacheDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.nextStarted
import uni.UNIDF2211E.ui.about.ReadRecordActivity
import uni.UNIDF2211E.ui.adapter.HistoryAdapter
import uni.UNIDF2211E.ui.adapter.TuiJianAdapter
import uni.UNIDF2211E.ui.book.cache.CacheActivity
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.idleUntil
import uni.UNIDF2211E.ui.main.mainOnPage
import uni.UNIDF2211E.ui.main.tab
import webbook.WebBook
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BooksFragmentTest {

    /** Presses the confirm button of the dialog just shown, which reads 确定. */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).run {
        // The text check makes the test fail when the latest dialog is a different one that also
        // has a tv_confirm view, before its button is clicked.
        assertEquals("确定", text.toString())
        performClick()
    }

    /** A book of the stand-in site on the shelf, with its chapters (the bundled source, imported at the start). */
    private fun siteBook(id: String): Book = runBlocking {
        // getBookSource returns null until SITE's source has been stored, and the `!!` below
        // depends on it, so this wait must come first.
        idleUntil { appDb.bookSourceDao.getBookSource(SITE) != null }
        val book = Book(bookUrl = "$SITE/book/$id", tocUrl = "$SITE/book/$id/toc", origin = SITE, name = id)
        // The chapter list is fetched through WebBook within the runBlocking scope, so the call
        // completes before the chapters are stored.
        val chapters = WebBook.getChapterListAwait(this, appDb.bookSourceDao.getBookSource(SITE)!!, book)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        // The count is set before the insert, so the stored book row carries the number of fetched
        // chapters.
        book.totalChapterNum = chapters.size
        appDb.bookDao.insert(book)
        book
    }

    /** The more popup's row [id]. */
    private fun BooksFragment.moreRow(id: Int): View {
        // The popup is opened again on every call, so each moreRow reaches a row of a freshly
        // shown popup; the `!!` fail if itemDecoration or the row is missing.
        binding.ivMore.performClick()
        return itemDecoration!!.contentView.findViewById<View>(id)!!
    }

    /**
     * The shelf shows the books of the database; in manage mode a tap selects a book by its url,
     * select-all leaves recommended rows out, leaving clears the selection, and removing (once
     * confirmed) deletes the selected books with their bookmarks and leaves manage mode.
     */
    @Test
    fun manageModeSelectsAndRemovesBooks() {
        // Three books, of which only u3 is recommended; the select-all checks below depend on that
        // split.
        appDb.bookDao.insert(
            Book(bookUrl = "u1", name = "一", author = "甲"),
            Book(bookUrl = "u2", name = "二", author = "乙"),
            Book(bookUrl = "u3", name = "三", author = "丙", recommend = true),
        )
        // One bookmark for each book that is not recommended, matched by name and author, so
        // removing u1 can be seen to delete only its own bookmark.
        appDb.bookmarkDao.insert(Bookmark(bookName = "一", bookAuthor = "甲"), Bookmark(time = 1, bookName = "二", bookAuthor = "乙"))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        // A lambda rather than a value, so every read gets the adapter the fragment holds at that
        // moment.
        val adapter = { shelf.booksAdapter!! }
        // The shelf loads from the database asynchronously, and all three rows must be present
        // before manage mode is entered.
        idleUntil { adapter().itemCount == 3 }

        shelf.binding.ivMoreManage.performClick()
        assertTrue(adapter().isManageMode())
        // onBookClick is called with the adapter's own item instead of clicking a row view, so no
        // layout is needed.
        shelf.onBookClick(adapter().getItems().first { it.bookUrl == "u1" })
        assertEquals(setOf("u1"), adapter().selectedUrls())
        // Select-all arrives as a bus event and is handled later, hence the polling; with u1, u2
        // and the recommended u3 on the shelf, the expected selection is {u1, u2}.
        LiveEventBus.get<Boolean>("MAIN_SELECT_ALL").post(true)
        idleUntil { adapter().selectedUrls() == setOf("u1", "u2") }
        // Posting false clears the whole selection, including u1, which was chosen by a tap.
        LiveEventBus.get<Boolean>("MAIN_SELECT_ALL").post(false)
        idleUntil { adapter().selectedUrls().isEmpty() }

        // Leaving manage mode clears the selection.
        shelf.onBookClick(adapter().getItems().first { it.bookUrl == "u1" })
        // u1 was selected just before, so the empty selection checked below shows that the cancel
        // cleared it.
        shelf.binding.tvCancel.performClick()
        assertFalse(adapter().isManageMode())
        assertTrue(adapter().selectedUrls().isEmpty())

        // Manage mode is entered again because the cancel left it; only u1 is selected for
        // removal.
        shelf.binding.ivMoreManage.performClick()
        shelf.onBookClick(adapter().getItems().first { it.bookUrl == "u1" })
        shelf.binding.llRemove.performClick()
        // Nothing is deleted before this confirm; the removal waits for the dialog's button.
        confirm()
        // Both conditions are polled because the shelf row and the bookmark may go at different
        // times.
        idleUntil { adapter().itemCount == 2 && appDb.bookmarkDao.getByBook("一", "甲").isEmpty() }
        assertEquals(listOf("u2", "u3"), appDb.bookDao.getAll().map { it.bookUrl }.sorted())
        // u2's bookmark survives, so the delete is limited to the removed book's name and author.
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
        // A shelf book whose name matches one read record, so a tap on that record in the history
        // strip can find the book.
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "读过的书", author = "甲"))
        // Read times are 1 to 5 for 书1 to 书5 and 10 for the shelf book; newest first, the four
        // shown have times 10, 5, 4 and 3, so 书2 and 书1 drop off.
        appDb.readRecordDao.insert(*(1..5).map { ReadRecord("书$it", readTime = it.toLong()) }.toTypedArray(),
            ReadRecord("读过的书", readTime = 10))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        // The list is read as raw text; the check below only looks for each title as a quoted
        // string in it.
        val male = RuntimeEnvironment.getApplication().assets.open("extraData/male_books.json")
            .readBytes().toString(Charsets.UTF_8)
        val recommended = { (shelf.binding.rvTuijian.adapter as TuiJianAdapter).books.map { it.title } }
        // The first pass checks the initial draw and the second checks the draw after one click;
        // the result of the last click is not checked.
        repeat(2) {
            assertEquals(4, recommended().toSet().size)
            assertTrue(recommended().all { male.contains("\"$it\"") })
            shelf.binding.llChangeTuijian.performClick()
        }

        // The history adapter is only set once the records have loaded.
        idleUntil { shelf.binding.rvHistory.adapter != null }
        val history = shelf.binding.rvHistory.adapter as HistoryAdapter
        assertEquals(listOf("读过的书", "书5", "书4", "书3"), history.records.map { it.bookName })
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val rows = { i: Int -> shelf.binding.rvHistory.findViewHolderForAdapterPosition(i) as HistoryAdapter.HistoryViewHolder }
        // Waiting for position 1 makes sure both rows used below have been laid out.
        idleUntil { shelf.binding.rvHistory.findViewHolderForAdapterPosition(1) != null }
        // Row 0 is 读过的书, which is on the shelf as u1, so the reader opens with its url.
        rows(0).parent.performClick()
        // peek leaves the intent queued and nextStartedActivity then removes it, so the next peek
        // waits for the second start.
        idleUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity.let {
            assertEquals(ReadBookActivity::class.java.name, it.component!!.className)
            assertEquals("u1", it.getStringExtra("bookUrl"))
        }
        // 书5 has no shelf book, so its tap opens the search with the title as key.
        rows(1).parent.performClick()
        idleUntil { app.peekNextStartedActivity() != null }
        app.nextStartedActivity.let {
            assertEquals(SearchActivity::class.java.name, it.component!!.className)
            assertEquals("书5", it.getStringExtra("key"))
        }
    }

    /** Shelf without own books: manage mode is refused; the search button opens the search and logs its event. */
    @Test
    fun onlyRecommendedBooksRefuseManageMode() {
        // The only book is recommended, which counts as a shelf without own books for manage mode.
        appDb.bookDao.insert(Book(bookUrl = "u3", name = "三", recommend = true))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        idleUntil { shelf.booksAdapter!!.itemCount == 1 }
        shelf.binding.ivMoreManage.performClick()
        assertFalse(shelf.booksAdapter!!.isManageMode())
        // The toast uses a custom view, so its text is read from tvToast.
        assertEquals("请先添加书籍到书架", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvToast).text)
        shelf.binding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java.name, nextStarted().component!!.className)
        // The search click is logged into the "device" preferences under event_list, which is
        // checked as a substring.
        assertTrue(App.instance.getSharedPreferences("device", 0).getString("event_list", "")!!.contains("BOOK_SHELF_SEARCH"))
    }

    /** Batch cache of two books: each row's progress (cache_status) runs through every chapter, then its download mark clears. */
    @Test
    fun cachingTwoBooksRunsEachRowToTheEnd() {
        val main = mainOnPage(1)
        val shelf = main.tab<BooksFragment>()
        // Both books are stored with their chapters, so the shelf shows exactly these two.
        val books = listOf(siteBook("m01"), siteBook("m02"))
        idleUntil { shelf.booksAdapter!!.itemCount == 2 }
        // seen collects every cache_status event as a pair of book url and status, in arrival
        // order.
        val seen = mutableListOf<Pair<String, Int>>()
        // observeForever needs no lifecycle owner, so it catches posts for the whole run.
        LiveEventBus.get<DownloadEvent>("cache_status").observeForever { seen += it.book.bookUrl to it.status }

        // Manage mode comes first, because the main screen's select-all and download-all act on
        // the shelf selection.
        shelf.binding.ivMoreManage.performClick()
        main.binding.mainContentView.llAll.performClick()
        // selectedCount lives on the main activity and is updated from the shelf.
        idleUntil { main.selectedCount == 2 }
        main.binding.mainContentView.llDownloadAllMain.performClick()
        confirm()
        // The run counts as finished when status 3 has been seen for both books and no row is
        // still listed as downloading.
        idleUntil { books.all { seen.contains(it.bookUrl to 3) } && shelf.booksAdapter!!.downloadingUrls().isEmpty() }
        for (book in books) {
            // Filtering by url keeps each book's events in order even when the two downloads
            // interleave in seen; each book must show one 1, three 2s and one 3, and its task's
            // doneCount is 3 as well.
            assertEquals(listOf(1, 2, 2, 2, 3), seen.filter { it.first == book.bookUrl }.map { it.second })
            assertEquals(3, BookCacheDownloader.getTask(book.bookUrl)!!.doneCount)
        }
        // The main activity's own list of downloading books is empty once both have finished.
        assertTrue(main.downloadingBooks.isEmpty())
        val rows = shelf.binding.rvBookshelf
        // Every visible row's fl_grid_download must end up hidden; this is polled because rows
        // rebind later.
        idleUntil { (0 until rows.childCount).all { rows.getChildAt(it).findViewById<View>(R.id.fl_grid_download).visibility == View.GONE } }
    }

    /**
     * The more popup's 布局 dialog stores its two choices on OK: without recommendations the strip
     * hides; with them it shows again and draws a new set.
     */
    @Test
    fun layoutOptionsStoreAndApply() {
        val shelf = mainOnPage(1).tab<BooksFragment>()
        val books = { (shelf.binding.rvTuijian.adapter as TuiJianAdapter).books }
        // The passes run in this order: the first stores false and hides the strip, the second
        // stores true and shows it again.
        for (recommend in listOf(false, true)) {
            shelf.moreRow(R.id.ll_buju).performClick()
            val dialog = ShadowDialog.getLatestDialog() as OptionPickerDialog
            dialog.binding.recommendCheckBox.isChecked = recommend
            dialog.binding.readRecordCheckBox.isChecked = false
            // The current list is captured before OK, so a redraw can be told apart from it.
            val before = books()
            dialog.binding.agree.performClick()
            assertFalse(dialog.isShowing)
            // The default passed is the opposite of the expected value, so the assert only holds
            // if the choice was actually stored.
            assertEquals(recommend, PrefsUtils.getBoolean(shelf.requireContext(), "enableRecommend", !recommend))
            // Likewise, with a default of true the read returns false only if false was stored.
            assertFalse(PrefsUtils.getBoolean(shelf.requireContext(), "enableReadRecord", true))
            assertEquals(if (recommend) View.VISIBLE else View.GONE, shelf.binding.llTuijian.visibility)
            // The lists are compared by identity, so a new list counts even when it holds the same
            // titles.
            idleUntil { books() !== before }
        }
    }

    /** The more popup's book-list import picks a file and adds its books; a book already on the shelf keeps its state. */
    @Test
    fun bookListFileAddsItsBooks() {
        // u1 is already on the shelf with durChapterIndex 5; the file lists it again without that
        // field.
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "一", durChapterIndex = 5))
        val main = mainOnPage(1)
        val shelf = main.tab<BooksFragment>()
        shelf.moreRow(R.id.ll_import_book_list).performClick()
        // The picker request is taken from the recorded queue of activities started for a result,
        // since no picker opens.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val file = File(main.cacheDir, "books.json")
        // Two entries: u1, which duplicates the shelf book, and u2, which is new and has an
        // author.
        file.writeText("""[{"bookUrl":"u1","name":"一"},{"bookUrl":"u2","name":"二","author":"乙"}]""")
        // The file's uri is returned with RESULT_OK as though the document had been picked.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Two rows, not three, because the duplicate u1 adds no row.
        idleUntil { shelf.booksAdapter!!.itemCount == 2 }
        assertEquals("乙", appDb.bookDao.getBook("u2")!!.author)
        // The stored durChapterIndex of 5 remains, so importing a book already on the shelf keeps
        // its state.
        assertEquals(5, appDb.bookDao.getBook("u1")!!.durChapterIndex)
    }

    /** The more popup opens the cache manager; a row's button starts caching its book, and stops it again. */
    @Test
    fun cacheManagerStartsAndStopsABook() {
        val shelf = mainOnPage(1).tab<BooksFragment>()
        val book = siteBook("m03")
        shelf.moreRow(R.id.ll_cache).performClick()
        // The activity is built from the intent the popup started, because a started activity is
        // only recorded.
        val cache = Robolectric.buildActivity(CacheActivity::class.java, nextStarted()).setup().get()
        val list = cache.binding.recyclerView
        // There is one row because m03 is the only book on the shelf.
        idleUntil { list.childCount == 1 }
        val button = list.getChildAt(0).findViewById<TextView>(R.id.iv_download)
        button.performClick()
        // The first click creates a running task for the book.
        assertTrue(BookCacheDownloader.getTask(book.bookUrl)!!.isRunning())
        button.performClick()
        // The second click removes the task entirely, so getTask returns null rather than a
        // stopped task.
        assertEquals(null, BookCacheDownloader.getTask(book.bookUrl))
        // The label returns to 缓存 later, hence the poll.
        idleUntil { button.text == "缓存" }
    }

    /** 历史 opens the read records; clearing them asks first, then empties the list and the table. */
    @Test
    fun readRecordsClearOnceConfirmed() {
        appDb.readRecordDao.insert(ReadRecord("书1", readTime = 1))
        val shelf = mainOnPage(1).tab<BooksFragment>()
        shelf.binding.llGoHistory.performClick()
        // Built from the recorded intent, as with the cache manager.
        val records = Robolectric.buildActivity(ReadRecordActivity::class.java, nextStarted()).setup().get()
        idleUntil { records.recordAdapter.itemCount == 1 }
        records.binding.tvClear.performClick()
        // There is still one row after the clear click, because nothing is deleted until the
        // dialog is confirmed.
        assertEquals(1, appDb.readRecordDao.all.size)
        confirm()
        // Both the table and the shown list must end up empty.
        idleUntil { appDb.readRecordDao.all.isEmpty() && records.recordAdapter.itemCount == 0 }
    }

    private companion object {
        /**
         * Origin and url prefix of the site books; siteBook builds each book's urls from it and
         * looks up its source by it.
         */
        const val SITE = "http://book.example"
    }
}
