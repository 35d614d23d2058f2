package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** How long a book was read, and when last. */
@Entity(tableName = "readRecord")
data class ReadRecord(
    @PrimaryKey
    var bookName: String = "",
    var coverUrl: String? = null,
    var readTime: Long = 0,
)
