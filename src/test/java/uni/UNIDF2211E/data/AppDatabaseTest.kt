/*
 * Exercises the Room database through its DAOs and through the app's action classes built on them:
 * group bit masks, read history, bookmarks, book source queries, hidden books, and reopening the
 * database file. Flow queries are read once with first inside runBlocking. Plain DAO calls run on
 * the test thread.
 */
package uni.UNIDF2211E.data

import app.bookmark.tasks.loadAllBookmarksCoroutine
import app.bookshelf.handlers.FindBookByRecordAction
import app.bookshelf.handlers.LoadReadRecordsAction
import app.group.AddGroupAction
import app.group.DelGroupAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.dao.BookHiddenDao_Impl
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.book.read.DeleteBookmarkIoCoroutine

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Groups take free bits of the book's group mask; deleting one clears its bit from its books only. */
    @Test
    fun groupsAddAndDeleteThroughTheBookMask() {
        // Three groups get ids 1, 2 and 4, each taking the lowest free bit, while order counts up
        // from 1.
        repeat(3) { AddGroupAction("g$it", "").run() }
        val groups = runBlocking { appDb.bookGroupDao.flowAll().first() }
        assertEquals(listOf(1L, 2L, 4L), groups.map { it.groupId })
        assertEquals(listOf(1, 2, 3), groups.map { it.order })
        // The masks are u1 = 5, which is groups 1 and 4, and u2 = 2, which is group 2 alone.
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "a", group = 5), Book(bookUrl = "u2", name = "b", group = 2))
        // Deleting group 4 clears bit 4: u1 goes from 5 to 1, and u2, which lacks that bit, stays
        // at 2.
        DelGroupAction(arrayOf(groups[2])).run()
        assertEquals(1L, appDb.bookDao.getBook("u1")!!.group)
        assertEquals(2L, appDb.bookDao.getBook("u2")!!.group)
        assertEquals(listOf(1L, 2L), runBlocking { appDb.bookGroupDao.flowAll().first() }.map { it.groupId })
        // With 4 freed, getUnusedId returns it again as the lowest unused bit.
        assertEquals(4L, appDb.bookGroupDao.getUnusedId())
    }

    /** History lists records newest first and finds the shelf book by the record's name. */
    @Test
    fun readRecordsAndTheirBooks() {
        // Only a's later time, 2, shows, so a yields a single row, listed after b at 3.
        appDb.readRecordDao.insert(ReadRecord("a", readTime = 1), ReadRecord("b", readTime = 3), ReadRecord("a", readTime = 2))
        assertEquals(listOf("b" to 3L, "a" to 2L), LoadReadRecordsAction().run().map { it.bookName to it.readTime })
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "a"), Book(bookUrl = "u2", name = "c"))
        // The record finds the shelf book by name alone: a matches u1, and b, which has no shelf
        // book, gives null.
        assertEquals("u1", FindBookByRecordAction(ReadRecord("a")).run()!!.bookUrl)
        assertNull(FindBookByRecordAction(ReadRecord("b")).run())
        appDb.readRecordDao.clear()
        assertTrue(appDb.readRecordDao.all.isEmpty())
    }

    /** Bookmarks are saved over by time, listed per book in reading order and deleted one by one. */
    @Test
    fun bookmarksPerBook() {
        // mark is reused below: a copy with the same time replaces its row, and deleting mark
        // removes that row.
        val mark = Bookmark(time = 1, bookName = "a", bookAuthor = "x", chapterIndex = 2)
        appDb.bookmarkDao.insert(mark, Bookmark(time = 2, bookName = "a", bookAuthor = "x", chapterIndex = 1),
            Bookmark(time = 3, bookName = "a", bookAuthor = "y"))
        // This copy has the same time as mark, so the insert replaces the row instead of adding
        // one, and its content becomes note.
        appDb.bookmarkDao.insert(mark.copy(content = "note"))
        // For book a by author x the order is by chapter: time 2 at chapter 1 comes before time 1
        // at chapter 2, and y's bookmark is left out.
        assertEquals(listOf(2L, 1L), runBlocking { appDb.bookmarkDao.flowByBook("a", "x").first() }.map { it.time })
        // The second row is mark, now carrying the replaced content.
        assertEquals("note", appDb.bookmarkDao.getByBook("a", "x")[1].content)
        DeleteBookmarkIoCoroutine(mark).run()
        // After the delete, bookmarks 2 and 3 remain across all books.
        assertEquals(listOf(2L, 3L), runBlocking { loadAllBookmarksCoroutine() }.map { it.time })
    }

    /** "In" lists the shipped sources, "Out" the imported ones; groups list only enabled sources' groups. */
    @Test
    fun bookSourceQueries() {
        // 甲 is shipped (isInner) with groups A and B, 乙 is imported and disabled in B, and 丙 is
        // imported with no group.
        appDb.bookSourceDao.insert(
            BookSource("http://a", "甲", "A,B", isInner = true),
            BookSource("http://b", "乙", "B", enabled = false),
            BookSource("http://c", "丙", null),
        )
        runBlocking {
            // flowGroupIn returns only the shipped sources, and flowGroupOut returns the rest,
            // whether enabled or not.
            assertEquals(listOf("http://a"), appDb.bookSourceDao.flowGroupIn().first().map { it.bookSourceUrl })
            assertEquals(listOf("http://b", "http://c"), appDb.bookSourceDao.flowGroupOut().first().map { it.bookSourceUrl })
            // flowSearchOut takes a LIKE pattern with its % signs included and searches imported
            // sources only.
            assertEquals(listOf("http://c"), appDb.bookSourceDao.flowSearchOut("%丙%").first().map { it.bookSourceUrl })
            // Only 甲's group string comes back, whole as "A,B", because 乙 is disabled and 丙 has no
            // group.
            assertEquals(listOf("A,B"), appDb.bookSourceDao.flowGroupEnabled().first())
        }
        // getByGroupEnable finds B inside "A,B" but skips the disabled 乙; getByGroup includes 乙 as
        // well.
        assertEquals(listOf("http://a"), appDb.bookSourceDao.getByGroupEnable("B").map { it.bookSourceUrl })
        assertEquals(listOf("http://a", "http://b"), appDb.bookSourceDao.getByGroup("B").map { it.bookSourceUrl })
    }

    /** The hidden-book list runs through the first commit's BookHiddenDao_Impl on the book_hidden table. */
    @Test
    fun hiddenBooksUseTheGivenImplementation() {
        // Fails unless the database hands out BookHiddenDao_Impl as its dao.
        assertTrue(appDb.bookHiddenDao is BookHiddenDao_Impl)
        val hidden = { name: String, author: String? -> BookHidden().also { it.name = name; it.author = author } }
        // The duplicate a/x insert leaves one row, so the list is a then b, and a null author is
        // accepted.
        appDb.bookHiddenDao.insert(hidden("a", "x"), hidden("a", "x"), hidden("b", null))
        assertEquals(listOf("a", "b"), runBlocking { appDb.bookHiddenDao.flowAllHidden().first() }.map { it.name })
        appDb.bookHiddenDao.delAllHidden()
        assertTrue(runBlocking { appDb.bookHiddenDao.flowAllHidden().first() }.isEmpty())
    }

    /** The database is a file in the app's storage: another open after a close sees the same rows. */
    @Test
    fun dataSurvivesReopening() {
        appDb.bookDao.insert(Book(bookUrl = "u1", name = "a"))
        // Closing before the file check and the reopen means the row is written into the file on
        // disk.
        appDb.close()
        assertTrue(App.instance.getDatabasePath(AppDatabase.DATABASE_NAME).isFile)
        // AppDatabase.create opens a second instance over the same file, separate from appDb, and
        // it is closed afterwards.
        val reopened = AppDatabase.create(App.instance)
        assertEquals("a", reopened.bookDao.getBook("u1")!!.name)
        reopened.close()
    }
}
