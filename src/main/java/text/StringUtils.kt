/*
 * Static wrappers so that Java can call Kotlin's String functions, plus a table of Chinese numeral
 * characters.
 */
package text

/** Text helpers for the Java files (Kotlin's String functions under static names). */
object StringUtils {

    /** Chinese numerals and their values: digits (plain and formal) and the units up to 亿. */
    @JvmField
    val NUMERAL_MAP: HashMap<Char, Int> = hashMapOf(
        '〇' to 0, '零' to 0, '一' to 1, '二' to 2, '两' to 2, '三' to 3, '四' to 4, '五' to 5,
        '六' to 6, '七' to 7, '八' to 8, '九' to 9, '壹' to 1, '贰' to 2, '叁' to 3, '肆' to 4,
        '伍' to 5, '陆' to 6, '柒' to 7, '捌' to 8, '玖' to 9, '十' to 10, '拾' to 10, '百' to 100,
        '佰' to 100, '千' to 1000, '仟' to 1000, '万' to 10000, '亿' to 100000000
    )

    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()

    /**
     * Null counts as blank, and also as empty in isEmpty.
     */
    @JvmStatic fun isBlank(text: CharSequence?) = text.isNullOrBlank()

    @JvmStatic fun isEmpty(text: CharSequence?) = text.isNullOrEmpty()

    /**
     * Removes the smallest indent common to the non-blank lines, along with blank first and last
     * lines.
     */
    @JvmStatic fun trimIndent(text: String) = text.trimIndent()

    /**
     * A null text gives false; case is ignored, so "ABC" contains "b".
     */
    @JvmStatic fun containsIgnoreCase(text: String?, part: String) = text?.contains(part, true) == true

    /**
     * Empty pieces are kept: "a,,b" split on "," gives a, an empty string and b.
     */
    @JvmStatic fun split(text: String, delimiters: Array<String>): List<String> = text.split(*delimiters)
}

/** Splits on the regex and drops blank pieces, trimming the rest (e.g. a source's groups). */
fun String.splitNotBlank(regex: Regex): Array<String> =
    split(regex).map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()
