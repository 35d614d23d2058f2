/*
 * Holds the reading session of the current book and loads its chapters. resetData copies the saved
 * chapter and position from the book and looks up its source. The chapter moves (openChapter,
 * openLastChapter, updateReadState and their read-aloud aliases) change chapterIndex and
 * chapterPos, call save, then loadContent. loadContent reads the chapter row and its text off the
 * main thread, runs them through ContentProcessor, and back on the main thread stores the
 * TextChapter and notifies callBack. save copies the position into the book and writes it to the
 * database only while inBookshelf is set.
 */
package model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import processor.ContentProcessor
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.ui.book.read.page.entities.TextChapter
import webbook.WebBook

/**
 * The book being read: the book, its source, the chapter and position, and the current chapter
 * laid out. Chapters come from the cache, else from the source (and are cached). The reader
 * screen is the callBack that shows them; the position is kept with the book.
 */
object ConfigHolder : ReadBook() {

    /**
     * After a chapter loads, upContent and then contentLoadFinish are called on the main
     * dispatcher; upMenuView follows every chapter move, on the caller's thread.
     */
    interface CallBack {
        fun upContent()
        fun upMenuView()
        fun contentLoadFinish()
    }

    /** ReadBook's field, which Java reads as ConfigHolder.book too. */
    var book: Book?
        get() = ReadBook.book
        set(value) {
            ReadBook.book = value
        }

    /** The same book, under the name some callers use. */
    var currentBook: Book?
        get() = book
        set(value) {
            book = value
        }

    var callBack: CallBack? = null
    var inBookshelf = false
    var bookSource: BookSource? = null
    var chapterIndex = 0
    var chapterPos = 0
    var chapterCount = 0
    var curTextChapter: TextChapter? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the Main dispatcher
     * puts callBack calls on the UI thread; the scope is private and never cancelled.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Only the newest load runs: each loadContent cancels the previous job before starting its
     * own.
     */
    private var loadJob: Job? = null

    /** Opens a book at its saved position. */
    fun resetData(book: Book) {
        this.book = book
        chapterIndex = book.durChapterIndex
        chapterPos = book.durChapterPos
        chapterCount = book.totalChapterNum
        curTextChapter = null
        // Clearing the cached rules makes the next loadContent read the current rule set from the
        // database.
        ContentProcessor.refreshReplaceRules()
        // Local books get a null source, so getContent can then only serve cached text and fails
        // on a cache miss.
        bookSource = if (book.isLocalBook) null else appDb.bookSourceDao.getBookSource(book.origin)
    }

    /** Lays out the current chapter and shows it; resetPageOffset moves to its start. */
    fun loadContent(resetPageOffset: Boolean, success: (() -> Unit)? = null) {
        val book = book ?: return
        // The index is captured now so the check after the IO step can tell whether the reader
        // moved on meanwhile.
        val index = chapterIndex
        if (resetPageOffset) chapterPos = 0
        loadJob?.cancel()
        loadJob = scope.launch {
            val textChapter = withContext(Dispatchers.IO) {
                val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
                // A failure here (no chapter row, no source, a failed fetch) does not abort the
                // load: its message, or a fixed fallback, becomes the chapter text that is shown.
                val content = runCatching {
                    getContent(book, chapter ?: throw IllegalStateException("没有第${index + 1}章"))
                }.getOrElse { it.localizedMessage ?: "加载失败" }
                // The replace and block rules of the book apply to the title and text shown.
                val (title, text) = ContentProcessor.getContent(book.name, book.origin, chapter?.title ?: "", content)
                TextChapter(index, title, text)
            }
            // Example: chapter 3 is loading when the user opens chapter 4; chapterIndex is now 4,
            // so the chapter 3 result is dropped and no callback fires.
            if (index != chapterIndex) return@launch
            curTextChapter = textChapter
            callBack?.upContent()
            callBack?.contentLoadFinish()
            success?.invoke()
        }
    }

    private suspend fun getContent(book: Book, chapter: BookChapter): String {
        // Cached text is returned first; only a cache miss goes to the source.
        BookHelp.getContent(book, chapter)?.let { return it }
        val source = bookSource ?: throw IllegalStateException("书源不存在")
        // On the last chapter there is no next row, so a null next URL is passed.
        val next = appDb.bookChapterDao.getChapter(book.bookUrl, chapter.index + 1)
        return WebBook.getContentAwait(scope, source, book, chapter, next?.url, true)
    }

    /** The previous chapter; toLast opens it at its end. */
    fun openLastChapter(upContent: Boolean, toLast: Boolean = false): Boolean {
        if (chapterIndex <= 0) return false
        chapterIndex--
        chapterPos = if (toLast) Int.MAX_VALUE else 0
        curTextChapter = null
        // The position is saved before loading, so it is kept even if the load then fails.
        save()
        if (upContent) loadContent(false)
        callBack?.upMenuView()
        return true
    }

    /** The next chapter. */
    fun updateReadState(upContent: Boolean): Boolean {
        // Example: chapterCount 10 allows indices 0 to 9; at 9, or with a count of 0, this returns
        // false and nothing moves.
        if (chapterIndex >= chapterCount - 1) return false
        chapterIndex++
        chapterPos = 0
        curTextChapter = null
        save()
        if (upContent) loadContent(false)
        callBack?.upMenuView()
        return true
    }

    /** Read-aloud's step to the next chapter. */
    fun playNextChapter(upContent: Boolean) = updateReadState(upContent)

    /** Read-aloud's step to the previous chapter. */
    fun updateListenState(upContent: Boolean, toLast: Boolean) = openLastChapter(upContent, toLast)

    /** Opens the chapter at index (and position), as a table of contents pick does. */
    fun openChapter(index: Int, pos: Int = 0, success: (() -> Unit)? = null) {
        // The upper bound is at least index + 1, so only a negative index returns here: with
        // chapterCount 10 and index 15 the range is 0 until 16 and the open goes ahead.
        if (index !in 0 until chapterCount.coerceAtLeast(index + 1)) return
        chapterIndex = index
        chapterPos = pos
        curTextChapter = null
        save()
        loadContent(false, success)
        callBack?.upMenuView()
    }

    /** Keeps the reading position with the book, and in the shelf while it is there. */
    fun save(upReadTime: Boolean = true, success: (() -> Unit)? = null) {
        val book = book ?: return
        book.durChapterIndex = chapterIndex
        book.durChapterPos = chapterPos.coerceAtMost(Int.MAX_VALUE - 1)
        if (upReadTime) book.durChapterTime = System.currentTimeMillis()
        // The title is only taken from a laid-out chapter; right after a move curTextChapter is
        // null and durChapterTitle keeps its old value.
        curTextChapter?.let { book.durChapterTitle = it.title }
        scope.launch {
            // A book not on the shelf changes only in memory; success runs either way.
            if (inBookshelf) withContext(Dispatchers.IO) { appDb.bookDao.update(book) }
            success?.invoke()
        }
    }
}
