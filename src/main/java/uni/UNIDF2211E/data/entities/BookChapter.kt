package uni.UNIDF2211E.data.entities

import androidx.room.Entity

/** One entry of a book's table of contents; index is its place in the list. */
@Entity(tableName = "chapters", primaryKeys = ["bookUrl", "index"])
data class BookChapter(
    var url: String = "",
    var title: String = "",
    var isVolume: Boolean = false,
    var bookUrl: String = "",
    var index: Int = 0,
    var isVip: Boolean = false,
    var isPay: Boolean = false,
    var tag: String? = null,
) {
    /** Name of the file that caches the chapter's text. */
    val fileName: String get() = String.format("%05d-%s.nb", index, Integer.toHexString(title.hashCode()))
}
