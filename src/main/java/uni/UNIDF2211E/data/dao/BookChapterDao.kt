/*
 * Room queries over the chapters table, keyed by bookUrl and index; every list comes back ordered
 * by index.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookChapter

@Dao
interface BookChapterDao {

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun flowByBook(bookUrl: String): Flow<List<BookChapter>>

    /**
     * An empty key matches every chapter, and a % or _ inside key acts as a LIKE wildcard.
     */
    @Query("select * from chapters where bookUrl = :bookUrl and title like '%' || :key || '%' order by `index`")
    fun flowSearch(bookUrl: String, key: String): Flow<List<BookChapter>>

    @Query("select * from chapters where bookUrl = :bookUrl order by `index`")
    fun getChapterList(bookUrl: String): List<BookChapter>

    @Query("select * from chapters where bookUrl = :bookUrl and `index` = :index")
    fun getChapter(bookUrl: String, index: Int): BookChapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookChapter: BookChapter)

    /**
     * Insert replaces only rows that share bookUrl and index, so storing a shorter list without
     * this call first leaves the old higher-index chapters behind.
     */
    @Query("delete from chapters where bookUrl = :bookUrl")
    fun delByBook(bookUrl: String)
}
