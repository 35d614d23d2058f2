/*
 * Replace rule entity with a check that its pattern can be used.
 */
package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A text rule applied to chapters: isReplace rules turn pattern into replacement, the others
 * (purify/forbidden rules) remove what pattern matches. scope limits it to books or sources whose
 * name or url contains it.
 */
@Entity(tableName = "replace_rules")
data class ReplaceRule(
    @PrimaryKey(autoGenerate = true)
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var group: String? = null,
    var pattern: String = "",
    var replacement: String = "",
    var scope: String? = null,
    var scopeTitle: Boolean = false,
    var scopeContent: Boolean = true,
    var isEnabled: Boolean = true,
    var isRegex: Boolean = true,
    var isReplace: Boolean = true,
    var order: Int = 0,
) {
    /**
     * Returns false for an empty pattern, and for a regex pattern that Kotlin's Regex cannot
     * compile; a plain-text pattern needs only to be non-empty.
     */
    fun isValid(): Boolean {
        if (pattern.isEmpty()) return false
        if (isRegex) {
            try {
                // Compiled only for the check; the result is dropped.
                Regex(pattern)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }
}
