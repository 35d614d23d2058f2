package uni.UNIDF2211E.data.entities.rule

/*
 * The rules of a book source. Each rule is a jsoup CSS selector, optionally followed by
 * "@attr" to take an attribute ("@href", "@src") instead of the text ("@text", the default) or
 * the inner HTML ("@html"). List rules select the elements that the item rules then read.
 */

/** Search results: bookList selects one element per book. */
data class SearchRule(
    var bookList: String? = null,
    var name: String? = null,
    var author: String? = null,
    var kind: String? = null,
    var intro: String? = null,
    var lastChapter: String? = null,
    var coverUrl: String? = null,
    var bookUrl: String? = null,
)

/** The book's detail page. */
data class BookInfoRule(
    var name: String? = null,
    var author: String? = null,
    var kind: String? = null,
    var intro: String? = null,
    var lastChapter: String? = null,
    var coverUrl: String? = null,
    var tocUrl: String? = null,
)

/** The table of contents page: chapterList selects one element per chapter. */
data class TocRule(
    var chapterList: String? = null,
    var chapterName: String? = null,
    var chapterUrl: String? = null,
)

/** A chapter page. */
data class ContentRule(
    var content: String? = null,
)
