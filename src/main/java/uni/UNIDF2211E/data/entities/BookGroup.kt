/*
 * Shelf group entity that also parcels itself as JSON through JsonParcelable.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A shelf group. groupId is a power of two, so a book's group field can hold several groups. */
@Entity(tableName = "book_groups")
data class BookGroup(
    @PrimaryKey
    var groupId: Long = 1,
    var groupName: String = "",
    var cover: String? = null,
    var order: Int = 0,
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = Creator(BookGroup::class.java)
    }
}
