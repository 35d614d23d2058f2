/*
 * Checks the category statistics and the paged category listings that ApiService fetches over HTTP
 * from the stub server's catalogue. blockingFirst reads each answer synchronously.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category API calls, answered by the stand-in from its catalogue (stubs/server books.json). */
@RunWith(RobolectricTestRunner::class)
class CategoryApiTest {

    /** Each channel's categories come with the number of books they hold. */
    @Test
    fun categoryStatsCountTheBooksOfEachCategory() {
        val stats = ApiService.getInstance().fetchCategoryStats().blockingFirst()
        // The male list is compared pair by pair, so both the server's order and each category's
        // book count must match.
        assertEquals(listOf("玄幻" to 4, "科幻" to 4, "武侠" to 4, "都市" to 4, "历史" to 4, "竞技" to 1, "仙侠" to 3, "军事" to 3), stats.male.map { it.name to it.bookCount })
        assertEquals(listOf("古代言情", "现代言情", "青春校园", "玄幻奇幻", "武侠仙侠"), stats.female.map { it.name })
    }

    /** A category's books come in the order of the type, a page of `size` from offset `page`, as SearchBooks. */
    @Test
    fun booksOfACategoryArePagedInOrder() {
        val api = ApiService.getInstance()
        // Offset 0 with size 2, then offset 2 with size 20, must together give the category's four
        // books once each, with none repeated or skipped where the pages meet.
        val first = api.fetchBooksByCategory("male", "hot", "玄幻", "", 0, 2).blockingFirst()
        val rest = api.fetchBooksByCategory("male", "hot", "玄幻", "", 2, 20).blockingFirst()
        assertEquals(listOf("铁骑归途", "寒川远征", "星河归途", "雾城远征"), (first + rest).map { it.name })
        assertEquals("http://api.zhuishushenqi.com/book/m11", first[0].bookUrl)
        assertEquals("http://statics.zhuishushenqi.com/cover/m11.jpg", first[0].coverUrl)
        // With type "over" only one of the four 玄幻 books comes back, so the type filters the list
        // as well as ordering it.
        assertEquals(listOf("雾城远征"), api.fetchBooksByCategory("male", "over", "玄幻", "", 0, 20).blockingFirst().map { it.name })
    }
}
