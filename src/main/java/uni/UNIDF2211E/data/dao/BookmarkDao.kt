/*
 * Room queries over bookmarks, which are tied to a book by name and author rather than bookUrl, so
 * the same book read from another source shows the same marks.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.Bookmark

@Dao
interface BookmarkDao {

    /**
     * Sorted by book and then by position, so one book's marks come out together in reading order.
     */
    @get:Query("select * from bookmarks order by bookName, bookAuthor, chapterIndex, chapterPos")
    val all: List<Bookmark>

    @Query("select * from bookmarks where bookName = :bookName and bookAuthor = :bookAuthor order by chapterIndex, chapterPos")
    fun getByBook(bookName: String, bookAuthor: String): List<Bookmark>

    @Query("select * from bookmarks where bookName = :bookName and bookAuthor = :bookAuthor order by chapterIndex, chapterPos")
    fun flowByBook(bookName: String, bookAuthor: String): Flow<List<Bookmark>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookmark: Bookmark)

    @Delete
    fun delete(vararg bookmark: Bookmark)
}
