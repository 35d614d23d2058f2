/*
 * Room queries over the shelf groups in their order column, plus helpers that pick the next order
 * value and a free id for a new group.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookGroup

@Dao
interface BookGroupDao {

    @Query("select * from book_groups order by `order`")
    fun flowAll(): Flow<List<BookGroup>>

    @get:Query("select * from book_groups order by `order`")
    val all: List<BookGroup>

    /**
     * Reads 0 on an empty table.
     */
    @get:Query("select ifnull(max(`order`), 0) from book_groups")
    val maxOrder: Int

    /** The lowest power of two that no group uses as its id. */
    @Query(
        """select ifnull(min(id), 1) from (select 1 as id union all select groupId * 2 from book_groups where groupId > 0)
        where id not in (select groupId from book_groups)"""
    )
    /**
     * Candidates are 1 and double each positive groupId, minus the ids in use. With groups 1, 2
     * and 8 they are 1, 2, 4 and 16, and the result is 4; with no groups it is 1.
     */
    fun getUnusedId(): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookGroup: BookGroup)

    @Update
    fun update(vararg bookGroup: BookGroup)

    @Delete
    fun delete(vararg bookGroup: BookGroup)
}
