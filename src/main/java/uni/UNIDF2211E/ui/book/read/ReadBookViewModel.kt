/*
 * Works out which book the reader opens from the launching intent, prepares its chapters and count
 * in the shared ConfigHolder state, and then announces the book through bookData. initData does
 * the lookup inside execute. initBook has to run before loadContent, because it resets
 * ConfigHolder to the book and sets chapterCount. reloadBook repeats initBook for a new copy of
 * the book and then calls loadContent(true). openChapter only forwards to ConfigHolder.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import exception.AppException
import kotlinx.coroutines.CoroutineScope
import model.ConfigHolder
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.utils.toastOnUi
import webbook.WebBook

/**
 * Opens the book of the reader (extra "bookUrl", or "bookName" and "bookAuthor" as a bookmark
 * gives them; with neither, the shelf book read last): the open reader's book, else the stored one; its
 * chapters from the database, else from its source. bookData announces it; the chapter asked for
 * by the intent ("openChapter", "index", "chapterPos") or the saved one is then shown.
 */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    val bookData = MutableLiveData<Book>()

    @JvmField
    var bookName: String = ""

    @JvmField
    var bookAuthor: String = ""

    /** The query of the in-book search that the reader shows. */
    @JvmField
    var searchQuery: String? = null

    fun initData(intent: Intent) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: ""
        val inBookshelf = intent.getBooleanExtra("inBookshelf", true)
        val openChapter = intent.getBooleanExtra("openChapter", false)
        execute {
            // The lookup falls through in order. First comes the book already open in ConfigHolder
            // when its url matches, then the stored book by url, then the stored book by name and
            // author (author empty when absent). Last is the non-recommended book with the latest
            // durChapterTime, which is taken only when the intent carried neither bookUrl nor
            // bookName. Anything else throws AppException, and onError shows it as a toast.
            val book = ConfigHolder.book?.takeIf { it.bookUrl == bookUrl }
                ?: appDb.bookDao.getBook(bookUrl)
                ?: intent.getStringExtra("bookName")?.let { appDb.bookDao.getBook(it, intent.getStringExtra("bookAuthor") ?: "") }
                ?: appDb.bookDao.getAll().filter { !it.recommend }.maxByOrNull { it.durChapterTime }
                    ?.takeIf { !intent.hasExtra("bookUrl") && !intent.hasExtra("bookName") }
                ?: throw AppException("书籍不存在")
            // The book counts as on the shelf only when the intent did not pass false and the book
            // is actually stored, so a book found only in ConfigHolder counts as off the shelf.
            ConfigHolder.inBookshelf = inBookshelf && appDb.bookDao.getBook(book.bookUrl) != null
            initBook(this, book)
            // With openChapter set, no content is loaded here, so the chapter chosen later through
            // openChapter is the first to load.
            if (!openChapter) ConfigHolder.loadContent(false)
            // postValue is used because it can be called from any thread, and execute's block is
            // not tied to the main thread.
            bookData.postValue(book)
        }.onError { context.toastOnUi(it.localizedMessage) }
    }

    /**
     * Must run before any loadContent: resetData binds ConfigHolder to the book, and the
     * chapterCount set here bounds ReadMenu's previous and next buttons.
     */
    private suspend fun initBook(scope: CoroutineScope, book: Book) {
        ConfigHolder.resetData(book)
        var count = appDb.bookChapterDao.getChapterList(book.bookUrl).size
        // Only non-local books with no stored chapters are fetched; a local book with none keeps
        // count 0. A missing bookSource throws before anything is written.
        if (count == 0 && !book.isLocalBook) {
            val source = ConfigHolder.bookSource ?: throw AppException("书源不存在")
            val chapters = WebBook.getChapterListAwait(scope, source, book)
            appDb.bookChapterDao.insert(*chapters.toTypedArray())
            // The book row is written here only when the book is on the shelf.
            if (ConfigHolder.inBookshelf) appDb.bookDao.update(book)
            count = chapters.size
        }
        // For example, 120 chapters give totalChapterNum and chapterCount of 120, so the last
        // chapter index is 119.
        book.totalChapterNum = count
        ConfigHolder.chapterCount = count
    }

    /** Opens another copy of the book, as after its file was granted again. */
    fun reloadBook(book: Book) {
        execute {
            initBook(this, book)
            ConfigHolder.loadContent(true)
        }.onError { context.toastOnUi(it.localizedMessage) }
    }

    fun openChapter(index: Int, chapterPos: Int = 0, success: (() -> Unit)? = null) {
        ConfigHolder.openChapter(index, chapterPos, success)
    }

    companion object {
        /** The Java form of openChapter with the defaults (mask) left to Kotlin. */
        @JvmStatic
        fun openChapter(viewModel: ReadBookViewModel, index: Int, chapterPos: Int, success: (() -> Unit)?, mask: Int) =
            viewModel.openChapter(index, chapterPos, success)
    }
}
