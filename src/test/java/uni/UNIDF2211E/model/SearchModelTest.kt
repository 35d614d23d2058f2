/*
 * Loads the bundled book sources from assets into the database, then runs SearchModel on an IO
 * coroutine scope. awaitStandIn waits until the finish callback sets finished. The list from the
 * last onSearchSuccess call is then checked for ordering, and for one book found on two sources
 * being merged into one result.
 */
package uni.UNIDF2211E.model

import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.awaitStandIn
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook

/** A search over the bundled sources against the stand-in book site (book.example). */
@RunWith(RobolectricTestRunner::class)
class SearchModelTest {

    @Test
    fun searchFindsTheBookOnceWithItsSourceFirst() {
        val sources: List<BookSource> = App.instance.assets.open("defaultData/bookSources.json").reader().use {
            GsonHolder.getGson().fromJson(it, object : TypeToken<List<BookSource>>() {}.type)
        }
        appDb.bookSourceDao.insert(*sources.toTypedArray())
        var results: List<SearchBook> = emptyList()
        var finished = false
        val scope = CoroutineScope(Dispatchers.IO)
        SearchModel(scope, object : SearchModel.CallBack {
            override fun onSearchStart() {}
            // Each call replaces results, so only the list from the last call is checked.
            override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) { results = searchBooks }
            override fun onSearchFinish(isEmpty: Boolean) { finished = true }
            override fun onSearchCancel() {}
        }).search("星河归途")
        awaitStandIn { finished }
        // Cancelling the scope after the wait stops any search work still running, so it cannot
        // outlive the test.
        scope.cancel()
        // The exact title comes first; the adult section of the site holds no books, so the book
        // has the site's two hosts as sources, merged into one result.
        val first = results.first()
        assertEquals("星河归途" to "南山客", first.name to first.author)
        assertEquals(setOf("http://book.example", "http://m.book.example"), first.origins.toSet())
        // Merging means exactly one entry carries this title, with both hosts listed in its
        // origins.
        assertEquals(1, results.count { it.name == "星河归途" })
    }
}
