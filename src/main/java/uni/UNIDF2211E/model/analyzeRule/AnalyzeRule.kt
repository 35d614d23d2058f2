package uni.UNIDF2211E.model.analyzeRule

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

/**
 * Reads a book source's rules out of a page. A rule is a jsoup CSS selector, optionally followed
 * by "@text" (the default), "@html", "@ownText" or "@attr" for an attribute; "@href" and "@src"
 * give absolute URLs. An empty selector ("@href") reads the element itself. "##regex##replacement"
 * at the end replaces matches of the regex in the result (the replacement may be left out).
 */
class AnalyzeRule(private val root: Element) {

    constructor(html: String, baseUrl: String) : this(Jsoup.parse(html, baseUrl))

    /** The elements a list rule selects, in page order. */
    fun getElements(rule: String?): List<Element> {
        if (rule.isNullOrBlank()) return emptyList()
        return root.select(rule)
    }

    /** The rule's value: the texts of all selected elements, joined by line breaks. */
    fun getString(rule: String?): String {
        if (rule.isNullOrBlank()) return ""
        var body = rule
        var regex: String? = null
        var replacement = ""
        val hash = rule.indexOf("##")
        if (hash >= 0) {
            body = rule.substring(0, hash)
            val parts = rule.substring(hash + 2).split("##")
            regex = parts[0]
            replacement = parts.getOrElse(1) { "" }
        }
        val at = body.lastIndexOf('@')
        val selector = (if (at >= 0) body.substring(0, at) else body).trim()
        val part = if (at >= 0) body.substring(at + 1).trim() else "text"
        val elements = if (selector.isEmpty()) listOf(root) else root.select(selector)
        val value = elements.mapNotNull { el ->
            when (part) {
                "text" -> el.text()
                "html" -> el.html()
                "ownText" -> el.ownText()
                "href", "src" -> el.absUrl(part).ifEmpty { el.attr(part) }
                else -> el.attr(part)
            }.takeIf { it.isNotEmpty() }
        }.joinToString("\n")
        return if (regex != null) value.replace(Regex(regex), replacement).trim() else value.trim()
    }

    companion object {
        private val breaks = Regex("(?i)<br\\s*/?>|</?(p|div)(\\s[^>]*)?>")
        private val tags = Regex("<[^>]+>")

        /** Chapter HTML as plain text: one paragraph a line, blank lines dropped. */
        fun htmlToText(html: String): String =
            Parser.unescapeEntities(html.replace(breaks, "\n").replace(tags, ""), false)
                .lines().map { it.trim().trim('\u3000') }.filter { it.isNotEmpty() }
                .joinToString("\n")
    }
}
