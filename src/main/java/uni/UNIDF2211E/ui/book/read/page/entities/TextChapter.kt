/*
 * A chapter as the reader uses it: one TextPage whose lines are the title followed by every
 * non-blank line of the content. Each TextLine carries a read-aloud flag that
 * TextPage.clearHighlight resets and that PageView shows as a highlight.
 */
package uni.UNIDF2211E.ui.book.read.page.entities

/**
 * A chapter laid out for the reader. The plain reader scrolls a whole chapter, so the chapter is
 * one page whose lines are its title and paragraphs; read-aloud marks lines to highlight.
 */
class TextChapter(val position: Int, val title: String, content: String) {
    /**
     * Each kept line is trimmed and ends in a newline. Content "a\n\n b " gives the lines "a\n"
     * and "b\n" after the title.
     */
    val pages: List<TextPage> = listOf(TextPage(listOf(TextLine(title + "\n", isTitle = true)) +
            content.lines().filter { it.isNotBlank() }.map { TextLine(it.trim() + "\n") }))

    val pageSize: Int get() = pages.size

    fun getPage(index: Int): TextPage? = pages.getOrNull(index)

    /** The page holding the character at charIndex of the chapter text. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        // Adds up page lengths until charIndex falls inside one. A charIndex past the end returns
        // the last index, and a negative one returns 0. With a single page, the result is always
        // 0.
        var length = 0
        pages.forEachIndexed { index, page ->
            length += page.text.length
            if (charIndex < length) return index
        }
        return pages.lastIndex
    }
}

class TextPage(val lines: List<TextLine>) {
    val text: String get() = lines.joinToString("") { it.text }

    fun clearHighlight() = lines.forEach { it.isReadAloud = false }
}

class TextLine(val text: String, val isTitle: Boolean = false) {
    var isReadAloud: Boolean = false
}
