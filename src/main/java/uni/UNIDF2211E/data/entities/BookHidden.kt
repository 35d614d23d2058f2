/*
 * Entity for one hidden-book entry with a generated id.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A book that search results must not show: the name, or with the author the name and author.
 * The list comes from the config server (BookHiddenCallback).
 */
@Entity(tableName = "book_hidden", indices = [Index(value = ["name", "author"], unique = true)])
class BookHidden {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var name: String? = null
    /**
     * SQLite counts nulls as distinct in a unique index, so two rows with the same name and a null
     * author do not clash.
     */
    var author: String? = null
}
