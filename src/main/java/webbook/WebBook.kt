/*
 * Follows a book through a source: search or list pages give SearchBooks, toBook turns one into a
 * Book, getBookInfoAwait fills it and sets its tocUrl, getChapterListAwait reads the chapters, and
 * getContentAwait reads one chapter's text. Each step fetches a page through AnalyzeUrl, checks
 * the caller's scope, then parses with AnalyzeRule. A missing rule ends a step with an empty
 * result or the book unchanged, and Book objects are changed in place.
 */
package webbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.model.analyzeRule.AnalyzeRule
import uni.UNIDF2211E.model.old.AnalyzeUrl

/**
 * Searches and reads books from a book source: fetches the source's pages and applies its rules
 * (search list, book info, table of contents, chapter content). Requests run on the IO dispatcher;
 * the scope only cancels them.
 */
object WebBook {

    suspend fun searchBookAwait(
        scope: CoroutineScope, bookSource: BookSource, key: String, page: Int? = 1
    ): ArrayList<SearchBook> {
        val searchUrl = bookSource.searchUrl
        // A null or blank search URL returns an empty list without a request.
        if (searchUrl.isNullOrBlank()) return arrayListOf()
        return exploreBookAwait(scope, bookSource, searchUrl, page, key)
    }

    /** A list page of the source (search results, a category) as books. */
    suspend fun exploreBookAwait(
        scope: CoroutineScope, bookSource: BookSource, url: String, page: Int? = 1, key: String? = null
    ): ArrayList<SearchBook> = withContext(Dispatchers.IO) {
        // The key and page go to AnalyzeUrl beside the URL; a URL with a leading slash is first
        // placed under the source's path.
        val analyzeUrl = AnalyzeUrl(underSource(bookSource, url), key, page, bookSource.bookSourceUrl)
        val html = analyzeUrl.getStrResponse()
        // Checks the caller's scope once the response is in, so a scope cancelled during the
        // request throws here instead of parsing.
        scope.ensureActive()
        val rule = bookSource.ruleSearch ?: return@withContext arrayListOf<SearchBook>()
        val list = arrayListOf<SearchBook>()
        // Each element gets its own AnalyzeRule, so the item rules below are read within that one
        // entry.
        for (element in AnalyzeRule(html, analyzeUrl.url).getElements(rule.bookList)) {
            val item = AnalyzeRule(element)
            val book = SearchBook(
                bookUrl = item.getString(rule.bookUrl),
                origin = bookSource.bookSourceUrl,
                name = item.getString(rule.name),
                author = item.getString(rule.author),
                kind = item.getString(rule.kind),
                coverUrl = item.getString(rule.coverUrl),
                intro = item.getString(rule.intro),
                latestChapterTitle = item.getString(rule.lastChapter),
                type = bookSource.bookSourceType,
            )
            // Rows without a name or URL are dropped: 12 elements with 2 lacking links give 10
            // books.
            if (book.name.isEmpty() || book.bookUrl.isEmpty()) continue
            book.origins.add(bookSource.bookSourceUrl)
            list.add(book)
        }
        list
    }

    /**
     * A source's list URL that starts with one "/" lies under the source URL, path included: the
     * source http://book.example/r18 searches http://book.example/r18/search?... Other URLs stay.
     */
    fun underSource(bookSource: BookSource, url: String): String =
        if (url.startsWith("/") && !url.startsWith("//")) bookSource.bookSourceUrl.trimEnd('/') + url else url

    /** Fills the book from its detail page; the name and author only when canReName or empty. */
    suspend fun getBookInfoAwait(
        scope: CoroutineScope, bookSource: BookSource, book: Book, canReName: Boolean = true
    ): Book = withContext(Dispatchers.IO) {
        // Without an info rule, the book comes back unchanged and no request is made.
        val rule = bookSource.ruleBookInfo ?: return@withContext book
        val analyzeUrl = AnalyzeUrl(book.bookUrl, baseUrl = bookSource.bookSourceUrl)
        val page = AnalyzeRule(analyzeUrl.getStrResponse(), analyzeUrl.url)
        scope.ensureActive()
        // Non-empty page values replace stored ones; with canReName false, the name and author are
        // only filled when empty. Empty page values never overwrite.
        page.getString(rule.name).takeIf { it.isNotEmpty() && (canReName || book.name.isEmpty()) }
            ?.let { book.name = it }
        page.getString(rule.author).takeIf { it.isNotEmpty() && (canReName || book.author.isEmpty()) }
            ?.let { book.author = it }
        page.getString(rule.kind).takeIf { it.isNotEmpty() }?.let { book.kind = it }
        page.getString(rule.intro).takeIf { it.isNotEmpty() }?.let { book.intro = it }
        page.getString(rule.lastChapter).takeIf { it.isNotEmpty() }?.let { book.latestChapterTitle = it }
        page.getString(rule.coverUrl).takeIf { it.isNotEmpty() }?.let { book.coverUrl = it }
        // Always set, to this page's own URL when the rule finds none, so getChapterListAwait
        // won't fetch the details again.
        book.tocUrl = page.getString(rule.tocUrl).ifEmpty { analyzeUrl.url }
        book.origin = bookSource.bookSourceUrl
        book
    }

    /**
     * The book's chapters in the page's order, indexed from 0; updates its chapter count. A book
     * without its TOC URL (a search result) takes it from its detail page first.
     */
    suspend fun getChapterListAwait(
        scope: CoroutineScope, bookSource: BookSource, book: Book
    ): List<BookChapter> = withContext(Dispatchers.IO) {
        val rule = bookSource.ruleToc ?: return@withContext emptyList<BookChapter>()
        // Fills the book in place; false keeps its name and author. Without an info rule, tocUrl
        // stays empty and bookUrl is used below.
        if (book.tocUrl.isEmpty()) getBookInfoAwait(scope, bookSource, book, false)
        val analyzeUrl = AnalyzeUrl(book.tocUrl.ifEmpty { book.bookUrl }, baseUrl = bookSource.bookSourceUrl)
        val page = AnalyzeRule(analyzeUrl.getStrResponse(), analyzeUrl.url)
        scope.ensureActive()
        // Chapters are not filtered: index is the element's position, so entries with empty titles
        // or URLs still take a slot.
        val chapters = page.getElements(rule.chapterList).mapIndexed { index, element ->
            val item = AnalyzeRule(element)
            BookChapter(
                url = item.getString(rule.chapterUrl),
                title = item.getString(rule.chapterName),
                bookUrl = book.bookUrl,
                index = index,
            )
        }
        // An empty list leaves the count and latest title as they were.
        if (chapters.isNotEmpty()) {
            book.totalChapterNum = chapters.size
            book.latestChapterTitle = chapters.last().title
        }
        chapters
    }

    /** The chapter's text, one paragraph a line; kept in the book's cache when needSave. */
    suspend fun getContentAwait(
        scope: CoroutineScope, bookSource: BookSource, book: Book, bookChapter: BookChapter,
        nextChapterUrl: String? = null, needSave: Boolean = true
    ): String = withContext(Dispatchers.IO) {
        val rule = bookSource.ruleContent?.content
        // Chapter URLs are resolved against the TOC page they came from, or against the source URL
        // when the book has none.
        val analyzeUrl = AnalyzeUrl(bookChapter.url, baseUrl = book.tocUrl.ifEmpty { bookSource.bookSourceUrl })
        val value = AnalyzeRule(analyzeUrl.getStrResponse(), analyzeUrl.url).getString(rule)
        scope.ensureActive()
        val content = AnalyzeRule.htmlToText(value)
        // Empty text is never saved, so a failed read leaves no empty chapter in the cache.
        if (needSave && content.isNotEmpty()) BookHelp.saveContent(book, bookChapter, content)
        content
    }

    /** The first source that finds a book of exactly this name and author, with its details. */
    suspend fun preciseSearchAwait(
        scope: CoroutineScope, bookSources: List<BookSource>, name: String, author: String
    ): Pair<BookSource, Book>? {
        for (source in bookSources) {
            // Sources are tried in list order, and failures are caught per source so the loop
            // moves to the next one; the name must match exactly, and an empty author accepts any
            // author.
            val found = runCatching { searchBookAwait(scope, source, name) }.getOrNull()
                ?.firstOrNull { it.name == name && (author.isEmpty() || it.author == author) }
                ?: continue
            // false keeps the matched name and author; a failed detail read also moves on.
            val book = runCatching { getBookInfoAwait(scope, source, found.toBook(), false) }.getOrNull()
                ?: continue
            return Pair(source, book)
        }
        // null when no source matched or every match failed.
        return null
    }
}

/** The shelf form of a found book. */
fun SearchBook.toBook(): Book = Book(
    bookUrl = bookUrl,
    tocUrl = tocUrl,
    origin = origin,
    name = name,
    author = author,
    kind = kind,
    coverUrl = coverUrl,
    intro = intro,
    type = type,
    latestChapterTitle = latestChapterTitle,
)
