package text

import android.text.Html

/** Text helpers for the Java files (Kotlin's String functions under static names). */
object StringUtils {

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence?) = text.isNullOrBlank()

    @JvmStatic fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()

    @JvmStatic fun trimIndent(text: String) = text.trimIndent()

    @JvmStatic fun containsIgnoreCase(text: String?, part: String) = text?.contains(part, true) == true

    @JvmStatic fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    @JvmStatic
    fun stripHtml(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}

/** Splits on the regex and drops blank pieces, trimming the rest (e.g. a source's groups). */
fun String.splitNotBlank(regex: Regex): Array<String> =
    split(regex).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()
