/*
 * Covers two screens backed by the database. ResultActivity leaves out search results that match
 * BookHidden rows. TocActivity switches its chapter order on a CHAPTER_DAOXU event and keeps the
 * choice per book in AppPreferences.getDaoXuBook. Each test seeds rows through appDb, builds the
 * activity with Robolectric and polls with idleUntil until the asynchronous load shows.
 */
package uni.UNIDF2211E.ui.book

import android.content.Intent
import app.util.AppPreferences
import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.book.toc.ChapterListFragment
import uni.UNIDF2211E.ui.book.toc.TocActivity
import uni.UNIDF2211E.ui.main.idleUntil

/** The book screens' rules: hidden books in search results, the table of contents' order. */
@RunWith(RobolectricTestRunner::class)
class BookScreensTest {

    private val app get() = App.instance

    @Test
    fun hiddenBooksAreLeftOutOfTheResults() {
        val sources: List<BookSource> = app.assets.open("defaultData/bookSources.json").reader().use {
            GsonHolder.getGson().fromJson(it, object : TypeToken<List<BookSource>>() {}.type)
        }
        // The search queries the sources stored in the database, so the bundled ones are inserted
        // first.
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        // "%归途" hides every title holding 归途; a name with an author hides only that author's book.
        appDb.bookHiddenDao.insert(
            BookHidden().apply { name = "%归途" },
            BookHidden().apply { name = "雾城远征"; author = "南山客" },
            BookHidden().apply { name = "寒川远征"; author = "别人" },
        )
        val activity = Robolectric.buildActivity(ResultActivity::class.java, Intent(app, ResultActivity::class.java)).setup().get()
        // The screen reads the hidden list as it opens; then the reader searches.
        idleUntil { activity.hiddenList.size == 3 }
        activity.binding.etSearch.setText("南山客")
        activity.binding.ivSearch.performClick()
        val adapter = activity.resultAdapter()
        idleUntil { adapter.itemCount > 0 }
        // The 归途 title falls under the % pattern and 雾城远征 matches both name and author, so both
        // are hidden. 寒川远征 remains because its hidden row names a different author.
        assertEquals(listOf("寒川远征"), (0 until adapter.itemCount).map { adapter.getItem(it)!!.name })
    }

    @Test
    fun reverseOrderFlipsTheListAndIsRemembered() {
        val book = Book(bookUrl = "http://book.example/book/m01", origin = "http://book.example", name = "星河归途")
        appDb.bookDao.insert(book)
        // Indices 0 to 2 give the titles 第1章 to 第3章, the order the list first shows.
        appDb.bookChapterDao.insert(*(0..2).map { BookChapter(url = "u$it", title = "第${it + 1}章", bookUrl = book.bookUrl, index = it) }.toTypedArray())
        val toc = Robolectric.buildActivity(
            TocActivity::class.java, Intent(app, TocActivity::class.java).putExtra("bookUrl", book.bookUrl)
        ).setup().get()
        val list = toc.supportFragmentManager.fragments.filterIsInstance<ChapterListFragment>().single()
        idleUntil { list.adapter.itemCount == 3 }
        assertEquals(listOf("第1章", "第2章", "第3章"), (0..2).map { list.adapter.getItem(it)!!.title })

        // Posting false turns reverse layout on and adds the bookUrl to the comma-separated
        // getDaoXuBook value; posting true turns it off and removes the bookUrl again.
        LiveEventBus.get<Boolean>("CHAPTER_DAOXU").post(false)
        idleUntil { list.layoutManager.reverseLayout }
        assertTrue(AppPreferences.getDaoXuBook(app).split(",").contains(book.bookUrl))

        LiveEventBus.get<Boolean>("CHAPTER_DAOXU").post(true)
        idleUntil { !list.layoutManager.reverseLayout }
        assertFalse(AppPreferences.getDaoXuBook(app).split(",").contains(book.bookUrl))
    }
}
