package app.util

import android.net.Uri
import text.splitNotBlank
import java.text.Collator
import java.util.Locale

/** String comparison and checks used across the screens. */
object StringCompare {

    private val collator: Collator = Collator.getInstance(Locale.CHINA)

    /** Chinese-aware order of names (pinyin order for Chinese, plain order otherwise). */
    @JvmStatic
    fun compare(first: String?, second: String?): Int = collator.compare(first ?: "", second ?: "")

    @JvmStatic fun isValid(text: String?) = !text.isNullOrBlank()

    @JvmStatic fun isContentUri(text: String?) = text?.startsWith("content://") == true

    /** A content URI of a document tree (a picked folder). */
    @JvmStatic
    fun isTreeUri(text: String?): Boolean {
        if (!isContentUri(text)) return false
        val segments = Uri.parse(text).pathSegments
        return segments.size >= 2 && segments[0] == "tree"
    }

    @JvmStatic fun split(text: String, delimiter: String): Array<String> = text.split(delimiter).toTypedArray()

    @JvmStatic fun splitNotBlank(text: String, regex: Regex): Array<String> = text.splitNotBlank(regex)
}
