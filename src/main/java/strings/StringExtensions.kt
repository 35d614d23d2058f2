/*
 * Forwards split to StringUtils: split("a,b;c", [",", ";"]) gives a, b, c.
 */
package strings

import text.StringUtils

/** Kotlin's string functions under the name some Java files import; they hand on to [StringUtils]. */
object StringExtensions {
    @JvmStatic fun split(text: String, delimiters: Array<String>): List<String> = StringUtils.split(text, delimiters)
}
