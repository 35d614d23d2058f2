/*
 * Room queries over rssSources, listed by sourceName; the flows re-emit on any change to the
 * table.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.RssSource

@Dao
interface RssSourceDao {

    @Query("select * from rssSources order by sourceName")
    fun flowAll(): Flow<List<RssSource>>

    @Query("select * from rssSources where enabled = 1 order by sourceName")
    fun flowEnabled(): Flow<List<RssSource>>

    @get:Query("select * from rssSources order by sourceName")
    val all: List<RssSource>

    /**
     * Exact match on sourceUrl, the primary key; null when absent.
     */
    @Query("select * from rssSources where sourceUrl = :key")
    fun getByKey(key: String): RssSource?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssSource: RssSource)

    /**
     * Matches rows by sourceUrl, so a source not yet stored is skipped rather than added.
     */
    @Update
    fun update(vararg rssSource: RssSource)

    @Delete
    fun delete(vararg rssSource: RssSource)
}
