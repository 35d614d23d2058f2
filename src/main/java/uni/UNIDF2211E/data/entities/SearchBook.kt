/*
 * Search result entity that parcels as JSON; origins lives only in memory, not in the searchBooks
 * table.
 */
package uni.UNIDF2211E.data.entities

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A book found by a search, a category list or a ranking. origins collects the sources
 * (bookSourceUrl) that found the same name and author.
 */
@Entity(tableName = "searchBooks")
data class SearchBook(
    @PrimaryKey
    var bookUrl: String = "",
    var origin: String = "",
    var type: Int = 0,
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var latestChapterTitle: String? = null,
    var tocUrl: String = "",
    var status: String? = null,
    var time: Long = System.currentTimeMillis(),
) : JsonParcelable() {

    @Ignore
    var origins: LinkedHashSet<String> = linkedSetOf()

    /** The intro with blank runs and full-width spaces folded into single spaces. */
    fun trimIntro(context: Context): String =
        intro?.replace(blanks, " ")?.trim().takeUnless { it.isNullOrEmpty() } ?: ""

    companion object {
        private val blanks = Regex("[\\s\u3000]+")

        @JvmField
        val CREATOR = Creator(SearchBook::class.java)
    }
}
