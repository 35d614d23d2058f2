/*
 * Shelf entity stored in books, with derived values for the cover, the intro, the author and the
 * unread count; these have no backing field, so the table does not store them.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A book on the shelf. origin is the bookSourceUrl of the source it was read from, or
 * [LOCAL] for a book imported from a file. group is a bit mask of BookGroup ids.
 */
@Entity(tableName = "books")
data class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = LOCAL,
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var customCoverUrl: String? = null,
    var intro: String? = null,
    var customIntro: String? = null,
    var type: Int = 0,
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    var lastCheckCount: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var recommend: Boolean = false,
    var pageAnim: Int? = null,
    var ttsEngine: String? = null,
) {

    /**
     * A Book built without an origin counts as local, since origin defaults to LOCAL.
     */
    val isLocalBook: Boolean get() = origin == LOCAL

    val displayCover: String? get() = if (customCoverUrl.isNullOrEmpty()) coverUrl else customCoverUrl

    /**
     * Example: 10 chapters with durChapterIndex 3 leaves 6 unread, and at the last chapter, index
     * 9, the count is 0. The floor stops an index past the end from giving a negative count.
     */
    val unreadChapterNum: Int get() = (totalChapterNum - durChapterIndex - 1).coerceAtLeast(0)

    fun getDisplayIntro(): String? = if (customIntro.isNullOrEmpty()) intro else customIntro

    /** The author without the "作者：" label some sites put before it. */
    fun getRealAuthor(): String = author.replace(authorLabel, "").trim()

    companion object {
        const val LOCAL = "loc_book"
        // Matches the label anywhere in the text, with any spacing and either colon, so "作 者:X "
        // becomes "X" after trim.
        private val authorLabel = Regex("作\\s*者[：:]")
    }
}
