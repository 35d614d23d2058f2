/*
 * Bookmark entity keyed by its creation time in milliseconds, so under BookmarkDao's replacing
 * insert, two marks made in the same millisecond keep only the last.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A marked place in a book: the quoted text and the reader's note. */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey
    var time: Long = System.currentTimeMillis(),
    var bookName: String = "",
    var bookAuthor: String = "",
    var chapterIndex: Int = 0,
    var chapterPos: Int = 0,
    var chapterName: String = "",
    var bookText: String = "",
    var content: String = "",
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = Creator(Bookmark::class.java)
    }
}
