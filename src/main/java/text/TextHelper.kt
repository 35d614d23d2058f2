/*
 * A null-safe emptiness check and HTML-to-text conversion; for example, stripHtml turns
 * "<b>a&amp;b</b>" into "a&b".
 */
package text

import android.text.Html

/** Text helpers of the category lists. */
object TextHelper {

    /**
     * Null counts as empty.
     */
    @JvmStatic fun isEmpty(text: CharSequence?) = StringUtils.isEmpty(text)

    /** The plain text of an HTML fragment (tags dropped, entities decoded). */
    @JvmStatic
    fun stripHtml(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}
