/*
 * Loads an audio book by its URL, makes sure it has a chapter list, and turns a chapter's content
 * into an address for the player. initData must run first, because it sets ScreenHelper.book and
 * the private chapter list that loadChapter reads. It then starts at the saved chapter. Results
 * reach the screen through the three LiveData fields, which are posted from background work, and
 * failures are shown as toasts.
 */
package uni.UNIDF2211E.ui.book.audio

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import exception.AppException
import model.ScreenHelper
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.utils.toastOnUi
import webbook.WebBook

/**
 * The audio book (extra "bookUrl"), kept as ScreenHelper.book: its chapters, and the address of
 * the chapter's audio, which is the chapter content its source gives.
 */
class AudioPlayViewModel(application: Application) : BaseViewModel(application) {

    val titleData = MutableLiveData<String>()
    val bookData = MutableLiveData<Book>()
    val audioUrlData = MutableLiveData<String>()
    /**
     * Index of the chapter last asked for. It is set before that chapter's content arrives, so
     * while loading it can be ahead of audioUrlData.
     */
    var chapterIndex = 0
    private var chapters: List<BookChapter> = emptyList()

    fun initData(intent: Intent) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: ""
        execute {
            val book = appDb.bookDao.getBook(bookUrl) ?: throw AppException("书籍不存在")
            ScreenHelper.book = book
            bookData.postValue(book)
            // Chapters come from the database first. Only an empty list goes to the book's source,
            // and the fetched list is stored so the next open skips the network.
            chapters = appDb.bookChapterDao.getChapterList(bookUrl)
            if (chapters.isEmpty()) {
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw AppException("书源不存在")
                chapters = WebBook.getChapterListAwait(this, source, book)
                if (chapters.isEmpty()) throw AppException("目录为空")
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            // Resumes at the saved chapter. loadChapter ignores an index that falls outside the
            // list.
            chapterIndex = book.durChapterIndex
            loadChapter(chapterIndex)
        }.onError { context.toastOnUi(it.localizedMessage) }
    }

    fun loadChapter(index: Int) {
        val book = ScreenHelper.book ?: return
        // If there is no book yet, or the index is outside the list, the call returns without any
        // message.
        val chapter = chapters.getOrNull(index) ?: return
        chapterIndex = index
        execute {
            titleData.postValue(chapter.title)
            // Cached text is used when it exists; otherwise the source is asked for the chapter's
            // content.
            val content = BookHelp.getContent(book, chapter) ?: run {
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: throw AppException("书源不存在")
                WebBook.getContentAwait(this, source, book, chapter, null, true)
            }
            // Progress is saved before the address is posted, so the book remembers this chapter
            // even if playback never starts.
            book.durChapterIndex = index
            book.durChapterTitle = chapter.title
            appDb.bookDao.update(book)
            // The address is the first non-blank line, trimmed: content "\n  abc \nxyz" gives
            // "abc". If every line is blank, first throws, and onError shows that as a toast.
            audioUrlData.postValue(content.lines().first { it.isNotBlank() }.trim())
        }.onError { context.toastOnUi(it.localizedMessage) }
    }
}
