/*
 * Room queries over rule subscriptions, listed in customOrder.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.RuleSub

@Dao
interface RuleSubDao {

    @Query("select * from ruleSubs order by customOrder")
    fun flowAll(): Flow<List<RuleSub>>

    /**
     * Reads 0 on an empty table, so maxOrder + 1 gives 1 for the first subscription.
     */
    @get:Query("select ifnull(max(customOrder), 0) from ruleSubs")
    val maxOrder: Int

    /**
     * Replaces any subscription with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg ruleSub: RuleSub)

    @Update
    fun update(vararg ruleSub: RuleSub)

    @Delete
    fun delete(vararg ruleSub: RuleSub)
}
