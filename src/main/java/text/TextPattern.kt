/*
 * Wraps a compiled pattern for Java callers.
 */
package text

/** A regular expression under the name some Java files use; it hands on to Kotlin's [Regex]. */
class TextPattern(pattern: String) {
    /**
     * Compiled once; an invalid pattern throws when the object is created.
     */
    private val regex = Regex(pattern)

    /**
     * True for a match anywhere in the input, not only for a whole-input match.
     */
    fun containsMatchIn(input: CharSequence): Boolean = regex.containsMatchIn(input)
}
