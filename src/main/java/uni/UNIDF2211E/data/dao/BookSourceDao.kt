/*
 * Room queries over book_sources, all ordered by customOrder so the user's arrangement holds in
 * every list. Flow variants re-emit on any change to the table, while the plain getters read once.
 * Group filters match a substring of bookSourceGroup, since one source's group text can hold
 * several names.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.BookSource

/**
 * "In" queries list the sources the app ships with (isInner), "Out" ones those the user imported.
 * searchKey arguments come wrapped for LIKE ("%key%"); key arguments are matched anywhere.
 */
@Dao
interface BookSourceDao {

    @Query("select * from book_sources order by customOrder")
    fun flowAll(): Flow<List<BookSource>>

    @Query("select * from book_sources where isInner = 1 order by customOrder")
    fun flowGroupIn(): Flow<List<BookSource>>

    @Query("select * from book_sources where isInner = 0 order by customOrder")
    fun flowGroupOut(): Flow<List<BookSource>>

    /**
     * A source whose bookSourceGroup is null can still match on name or url, because null LIKE
     * anything yields null, which the or passes over.
     */
    @Query(
        """select * from book_sources where isInner = 1
        and (bookSourceName like :searchKey or bookSourceGroup like :searchKey or bookSourceUrl like :searchKey)
        order by customOrder"""
    )
    fun flowSearchIn(searchKey: String): Flow<List<BookSource>>

    @Query(
        """select * from book_sources where isInner = 0
        and (bookSourceName like :searchKey or bookSourceGroup like :searchKey or bookSourceUrl like :searchKey)
        order by customOrder"""
    )
    fun flowSearchOut(searchKey: String): Flow<List<BookSource>>

    /**
     * Substring match: group "A" also picks sources in group "AB", and an empty group picks every
     * source with a non-null group.
     */
    @Query("select * from book_sources where bookSourceGroup like '%' || :group || '%' order by customOrder")
    fun flowGroupSearch(group: String): Flow<List<BookSource>>

    @Query(
        """select * from book_sources where bookSourceGroup like '%' || :group || '%'
        and (bookSourceName like '%' || :key || '%' or bookSourceUrl like '%' || :key || '%')
        order by customOrder"""
    )
    /**
     * Both filters must hold, so a source with a null group never matches, whatever the key.
     */
    fun flowSearchAndGroup(key: String, group: String): Flow<List<BookSource>>

    /** The distinct group strings; one may hold several groups. */
    @Query("select distinct bookSourceGroup from book_sources where trim(bookSourceGroup) <> ''")
    fun flowGroup(): Flow<List<String>>

    /**
     * Counts only enabled sources, so a group whose sources are all disabled drops out. Null
     * groups are left out too, since trim(null) <> '' is null.
     */
    @Query("select distinct bookSourceGroup from book_sources where enabled = 1 and trim(bookSourceGroup) <> ''")
    fun flowGroupEnabled(): Flow<List<String>>

    @Query("select * from book_sources where bookSourceGroup like '%' || :group || '%' order by customOrder")
    fun getByGroup(group: String): List<BookSource>

    @Query("select * from book_sources where enabled = 1 and bookSourceGroup like '%' || :group || '%' order by customOrder")
    fun getByGroupEnable(group: String): List<BookSource>

    @get:Query("select * from book_sources order by customOrder")
    val all: List<BookSource>

    @get:Query("select * from book_sources where enabled = 1 order by customOrder")
    val allEnabled: List<BookSource>

    /**
     * Exact match on bookSourceUrl, the primary key; null when absent.
     */
    @Query("select * from book_sources where bookSourceUrl = :key")
    fun getBookSource(key: String): BookSource?

    @get:Query("select ifnull(min(customOrder), 0) from book_sources")
    val minOrder: Int

    /**
     * Reads 0 on an empty table, so maxOrder + 1 gives 1 there.
     */
    @get:Query("select ifnull(max(customOrder), 0) from book_sources")
    val maxOrder: Int

    /**
     * Replaces any source with the same bookSourceUrl, so re-importing a source overwrites it
     * whole, enabled flag and customOrder included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg bookSource: BookSource)

    @Update
    fun update(vararg bookSource: BookSource)

    @Delete
    fun delete(vararg bookSource: BookSource)
}
