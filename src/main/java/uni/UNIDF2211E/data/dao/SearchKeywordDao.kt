/*
 * Room queries over search history keyed by word: flowByTime lists the most recent words first,
 * and flowSearch ranks matches by usage.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.SearchKeyword

@Dao
interface SearchKeywordDao {

    @Query("select * from search_keywords order by lastUseTime desc")
    fun flowByTime(): Flow<List<SearchKeyword>>

    @get:Query("select * from search_keywords")
    val all: List<SearchKeyword>

    /**
     * The key sits between % in a LIKE pattern, so an empty key lists every word.
     */
    @Query("select * from search_keywords where word like '%' || :key || '%' order by usage desc")
    fun flowSearch(key: String): Flow<List<SearchKeyword>>

    /**
     * Exact match; because insert replaces on the same word, a read, an update of usage and
     * lastUseTime, and an insert keep one row per word.
     */
    @Query("select * from search_keywords where word = :word")
    fun get(word: String): SearchKeyword?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg keywords: SearchKeyword)

    @Delete
    fun delete(vararg keywords: SearchKeyword)

    @Query("delete from search_keywords")
    fun deleteAll()
}
