/*
 * Regular expressions shared across the app; groupSeparator is the same Regex object as
 * splitGroupRegex.
 */
package pattern

/** Shared patterns. */
object AppPattern {
    /** Separators between the group names of a book source (comma or semicolon, ASCII or CJK). */
    val splitGroupRegex = Regex("[,;，；]")
    val groupSeparator = splitGroupRegex
}
