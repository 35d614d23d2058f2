/*
 * Room queries over rssArticles, keyed by origin and link together.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.RssArticle

@Dao
interface RssArticleDao {

    /**
     * The query has no order by clause, so the list comes in whatever order SQLite returns.
     */
    @Query("select * from rssArticles where origin = :origin and sort = :sort")
    fun flowByOriginSort(origin: String, sort: String): Flow<List<RssArticle>>

    /**
     * Null when the source has no article with that link.
     */
    @Query("select * from rssArticles where origin = :origin and link = :link")
    fun get(origin: String, link: String): RssArticle?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rssArticle: RssArticle)
}
