/*
 * Runs the bundled book source against its site end to end. The default sources are read from the
 * app's assets with Gson, and the one for the site is picked. WebBook's search, book info, chapter
 * list and content calls then run in order, each fed what the one before returned. runBlocking
 * supplies their coroutine scope as this.
 */
package webbook

import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource

/** The bundled book source against the stand-in book site (book.example). */
@RunWith(RobolectricTestRunner::class)
class BookSiteTest {

    /** A featured book is found by its title, and its details, chapters and text come from the site. */
    @Test
    fun featuredBookIsFoundAndRead() = runBlocking {
        val sources: List<BookSource> = App.instance.assets.open("defaultData/bookSources.json").reader().use {
            // The TypeToken keeps the List<BookSource> element type, which a plain class literal
            // would lose to erasure.
            GsonHolder.getGson().fromJson(it, object : TypeToken<List<BookSource>>() {}.type)
        }
        val source = sources.first { it.bookSourceUrl == "http://book.example" }
        // Page 1 of the search must give exactly one hit, or single throws.
        val hit = WebBook.searchBookAwait(this, source, "星河归途", 1).single()
        assertEquals("南山客" to "http://book.example/book/m01", hit.author to hit.bookUrl)
        val book = WebBook.getBookInfoAwait(this, source, Book(bookUrl = hit.bookUrl, origin = source.bookSourceUrl, name = hit.name, author = hit.author), false)
        assertEquals("http://book.example/book/m01/toc", book.tocUrl)
        val chapters = WebBook.getChapterListAwait(this, source, book)
        assertEquals(listOf("第1章", "第2章", "第3章"), chapters.map { it.title })
        // chapters[1] is 第2章; the text doubles as the assert message, so a failure prints what
        // came back.
        val text = WebBook.getContentAwait(this, source, book, chapters[1], null, false)
        assertTrue(text, text.contains("一个虚构的故事，第1部。"))
    }
}
