/*
 * Room queries over the books table; flowAll re-emits the shelf whenever the table changes, newest
 * durChapterTime first.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.Book

@Dao
interface BookDao {

    @Query("select * from books order by durChapterTime desc")
    fun flowAll(): Flow<MutableList<Book>>

    /**
     * Exact match on name, so one title stored under several bookUrls returns several books.
     */
    @Query("select * from books where name = :name")
    fun findByName(name: String): List<Book>

    @Query("select * from books where bookUrl = :bookUrl")
    fun getBook(bookUrl: String): Book?

    @Query("select * from books where name = :name and author = :author")
    fun getBook(name: String, author: String): Book?

    /** The books in the group, whose bit is set in their group mask. */
    @Query("select * from books where (`group` & :group) > 0")
    fun getBooksByGroup(group: Long): List<Book>

    @Query("select * from books")
    fun getAll(): List<Book>

    /**
     * Replaces any book with the same bookUrl. Update and delete instead match rows by that key
     * and skip books that are not stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: Book)

    @Update
    fun update(vararg book: Book)

    @Delete
    fun delete(vararg book: Book)
}
