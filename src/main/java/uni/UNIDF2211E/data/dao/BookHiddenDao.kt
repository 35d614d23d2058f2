/*
 * Stores the hidden-book list: delAllHidden empties the table and insert adds entries, so a fresh
 * list can replace the old one by clearing first, and flowAllHidden re-emits the whole list after
 * each change.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookHidden

/** Implemented by BookHiddenDao_Impl, which AppDatabase hands out. */
@Dao
interface BookHiddenDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg book: BookHidden)

    @Query("delete from book_hidden")
    fun delAllHidden()

    @Query("select * from book_hidden")
    fun flowAllHidden(): Flow<List<BookHidden>>
}
