package search

/** One place where the in-book search found the query: the chapter and the text around it. */
data class SearchResult(
    @JvmField var query: String = "",
    var chapterIndex: Int = 0,
    var chapterTitle: String = "",
    /** Where the query starts in the chapter's text. */
    var queryIndexInChapter: Int = 0,
    var resultText: String = "",
)
