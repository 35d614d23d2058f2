/*
 * Room queries over reading records, keyed by bookName alone, so books that share a name share one
 * record.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import uni.UNIDF2211E.data.entities.ReadRecord

@Dao
interface ReadRecordDao {

    @get:Query("select * from readRecord")
    val all: List<ReadRecord>

    /**
     * Null when that name has no record yet.
     */
    @Query("select * from readRecord where bookName = :bookName")
    fun getReadRecord(bookName: String): ReadRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg readRecord: ReadRecord)

    @Delete
    fun delete(vararg readRecord: ReadRecord)

    @Query("delete from readRecord")
    fun clear()
}
