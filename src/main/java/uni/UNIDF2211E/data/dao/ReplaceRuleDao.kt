/*
 * Room queries over replace_rules, all ordered by the order column, with a separate flow for each
 * of the two kinds a rule can be.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Replace rules (isReplace) and purify/forbidden rules share one table. */
@Dao
interface ReplaceRuleDao {

    @Query("select * from replace_rules order by `order`")
    fun flowAll(): Flow<List<ReplaceRule>>

    @get:Query("select * from replace_rules order by `order`")
    val all: List<ReplaceRule>

    @Query("select * from replace_rules where isReplace = 1 order by `order`")
    fun flowReplace(): Flow<List<ReplaceRule>>

    @Query("select * from replace_rules where isReplace = 0 order by `order`")
    fun flowForbidden(): Flow<List<ReplaceRule>>

    /**
     * Holds enabled rules of both kinds; isReplace tells them apart.
     */
    @get:Query("select * from replace_rules where isEnabled = 1 order by `order`")
    val allEnabled: List<ReplaceRule>

    @Query("select * from replace_rules where id = :id")
    fun findById(id: Long): ReplaceRule?

    @get:Query("select ifnull(max(`order`), 0) from replace_rules")
    val maxOrder: Int

    /**
     * Returns one row id per argument, in argument order; a rule whose id already exists
     * overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg replaceRule: ReplaceRule): List<Long>

    @Update
    fun update(vararg replaceRule: ReplaceRule)

    @Delete
    fun delete(vararg replaceRule: ReplaceRule)

    /**
     * Room binds the Boolean as 1 or 0, so false clears every purify rule and true clears every
     * replace rule.
     */
    @Query("delete from replace_rules where isReplace = :isReplace")
    fun deleteAll(isReplace: Boolean)
}
