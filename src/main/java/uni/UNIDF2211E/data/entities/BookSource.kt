/*
 * Entity for a book source whose four rule objects are stored as JSON text columns by the nested
 * Converters, which Room applies through @TypeConverters. Reading a row turns each column back
 * into its rule class with Gson, and writing one turns each rule into JSON.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.Gson
import uni.UNIDF2211E.data.entities.rule.BookInfoRule
import uni.UNIDF2211E.data.entities.rule.ContentRule
import uni.UNIDF2211E.data.entities.rule.SearchRule
import uni.UNIDF2211E.data.entities.rule.TocRule

/**
 * A site the app searches and reads books from. searchUrl is resolved against bookSourceUrl, with
 * {{key}} and {{page}} replaced by the search key and the page number. bookSourceGroup may hold
 * several groups separated by , or ;. isInner marks the sources the app ships with (assets
 * defaultData/bookSources.json) as against those the user imported.
 */
@Entity(tableName = "book_sources")
@TypeConverters(BookSource.Converters::class)
data class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var isInner: Boolean = false,
    var weight: Int = 0,
    var lastUpdateTime: Long = 0,
    var respondTime: Long = 180000L,
    var searchUrl: String? = null,
    var ruleSearch: SearchRule? = null,
    var ruleBookInfo: BookInfoRule? = null,
    var ruleToc: TocRule? = null,
    var ruleContent: ContentRule? = null,
    /** 0 text, 1 audio: the kind (Book.type) of the books found on it. */
    var bookSourceType: Int = 0,
) {
    /**
     * Room picks each function by type: the String-to-rule functions on read, and the overloaded
     * toJson on write.
     */
    class Converters {
        /**
         * One Gson instance per Converters object, reused for every column.
         */
        private val gson = Gson()

        /**
         * Gson returns null for a null column, so a source saved without this rule reads back with
         * the rule null.
         */
        @TypeConverter
        fun searchRule(json: String?): SearchRule? = gson.fromJson(json, SearchRule::class.java)

        @TypeConverter
        fun bookInfoRule(json: String?): BookInfoRule? = gson.fromJson(json, BookInfoRule::class.java)

        @TypeConverter
        fun tocRule(json: String?): TocRule? = gson.fromJson(json, TocRule::class.java)

        @TypeConverter
        fun contentRule(json: String?): ContentRule? = gson.fromJson(json, ContentRule::class.java)

        /**
         * A null rule writes a null column rather than the text "null" that Gson would produce.
         */
        @TypeConverter
        fun toJson(rule: SearchRule?): String? = rule?.let(gson::toJson)

        @TypeConverter
        fun toJson(rule: BookInfoRule?): String? = rule?.let(gson::toJson)

        @TypeConverter
        fun toJson(rule: TocRule?): String? = rule?.let(gson::toJson)

        @TypeConverter
        fun toJson(rule: ContentRule?): String? = rule?.let(gson::toJson)
    }
}
