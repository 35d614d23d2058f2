/*
 * Room queries over txt chapter rules. all lists them by id, which defaults to creation time in
 * milliseconds, so rules made with the default id come in creation order.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import uni.UNIDF2211E.data.entities.TxtTocRule

@Dao
interface TxtTocRuleDao {

    @get:Query("select * from txtTocRules order by id")
    val all: List<TxtTocRule>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rule: TxtTocRule)

    @Update
    fun update(vararg rule: TxtTocRule)

    @Delete
    fun delete(vararg rule: TxtTocRule)
}
