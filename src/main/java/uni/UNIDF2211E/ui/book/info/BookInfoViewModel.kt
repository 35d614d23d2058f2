/*
 * Loads the book for the detail page and its chapter list in background tasks and publishes both
 * through live data. initData chooses where the book comes from and sets inBookshelf and
 * bookSource, which loadChapterList, changeTo, putOnShelf and deleteBook rely on. A failed load
 * shows its message as a toast and posts an empty chapter list, so chapter observers get a value
 * either way.
 */
package uni.UNIDF2211E.ui.book.info

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import exception.AppException
import model.ConfigHolder
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.utils.toastOnUi
import webbook.WebBook

/**
 * The book detail page: the book from the shelf (by bookUrl, or name and author), else the first
 * enabled source that finds exactly that name and author; then its table of contents, which is
 * stored (for the table of contents screen and the reader) whether or not the book is shelved.
 */
class BookInfoViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val bookData = MutableLiveData<Book>()

    /** The same live data, for the callers that read it through a getter. */
    fun getBookData(): MutableLiveData<Book> = bookData
    val chapterListData = MutableLiveData<List<BookChapter>>()

    /**
     * Tells whether the shown book is stored; it decides whether chapter loads, source changes and
     * refreshes write to or read from the shelf.
     */
    @JvmField
    var inBookshelf = false
    var bookChanged = false
    /**
     * Filled by initData or changeTo; while it is null, loadChapterList looks the source up by the
     * book's origin each time.
     */
    private var bookSource: BookSource? = null

    fun initData(intent: Intent) {
        val name = intent.getStringExtra("name") ?: ""
        val author = intent.getStringExtra("author") ?: ""
        val bookUrl = intent.getStringExtra("bookUrl")
        execute {
            // A bookUrl extra takes precedence; the name-and-author lookup runs only when the
            // extra is absent or matches no stored book.
            val book = bookUrl?.let { appDb.bookDao.getBook(it) } ?: appDb.bookDao.getBook(name, author)
            if (book != null) {
                inBookshelf = true
                bookSource = appDb.bookSourceDao.getBookSource(book.origin)
                bookData.postValue(book)
                val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
                // Stored chapters are shown as they are; only a shelved book without stored
                // chapters fetches them again.
                if (chapters.isEmpty()) loadChapterList(book) else chapterListData.postValue(chapters)
            } else {
                // Only enabled sources are searched; when none finds exactly this name and author,
                // the AppException ends the task and onError shows its message.
                val found = WebBook.preciseSearchAwait(this, appDb.bookSourceDao.allEnabled, name, author)
                    ?: throw AppException("没有找到《$name》")
                inBookshelf = false
                bookSource = found.first
                bookData.postValue(found.second)
                loadChapterList(found.second)
            }
        }.onError {
            chapterListData.postValue(emptyList())
            context.toastOnUi(it.localizedMessage)
        }
    }

    fun loadChapterList(book: Book) {
        execute {
            val chapters = if (book.isLocalBook) {
                appDb.bookChapterDao.getChapterList(book.bookUrl)
            } else {
                val source = bookSource ?: appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw AppException("书源不存在")
                WebBook.getChapterListAwait(this, source, book)
            }
            // Fetched web chapters replace those stored for this bookUrl, deleted before inserted
            // so none of an older list remains. The book row is updated only when shelved, so an
            // unshelved book gets stored chapters but no row.
            if (chapters.isNotEmpty() && !book.isLocalBook) {
                if (inBookshelf) appDb.bookDao.update(book)
                appDb.bookChapterDao.delByBook(book.bookUrl)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            chapterListData.postValue(chapters)
        }.onError {
            chapterListData.postValue(emptyList())
            context.toastOnUi(it.localizedMessage)
        }
    }

    /** Stores the book (which puts it on the shelf) and hands it to an open reader. */
    fun saveBook(success: (() -> Unit)?) {
        execute {
            // bookData.value is the last value delivered on the main thread, so a book posted but
            // not yet delivered is not seen. With no book nothing is saved, yet success still
            // runs.
            bookData.value?.let { book ->
                appDb.bookDao.insert(book)
                // ConfigHolder's book is replaced by this object only when both bookUrls match.
                if (ConfigHolder.book?.bookUrl == book.bookUrl) ConfigHolder.book = book
            }
        }.onSuccess { success?.invoke() }
    }

    /** The shelved book as stored now, when another screen (edit, reader) has changed it. */
    fun refreshBook() {
        val book = bookData.value ?: return
        if (inBookshelf) execute {
            // The stored row is posted only when it differs by equals from the shown one, so an
            // unchanged book does not notify observers again.
            appDb.bookDao.getBook(book.bookUrl)?.takeIf { it != book }?.let { bookData.postValue(it) }
        }
    }

    fun addToBookshelf(success: () -> Unit) {
        execute { putOnShelf() }.onSuccess { success.invoke() }
    }

    /**
     * Writes on the calling thread, which addToBookshelf puts inside execute. It stores whatever
     * chapters are loaded so far and posts the same book again so observers see the new shelf
     * state.
     */
    fun putOnShelf() {
        bookData.value?.let { book ->
            appDb.bookDao.insert(book)
            chapterListData.value?.let { appDb.bookChapterDao.insert(*it.toTypedArray()) }
            inBookshelf = true
            bookData.postValue(book)
        }
    }

    /** Takes the book from another source: its info and chapters replace the old ones. */
    fun changeTo(source: BookSource, newBook: Book) {
        execute {
            val old = bookData.value
            if (old != null) {
                // The group and reading place carry over. A shelved old book and its chapters are
                // removed before the new one is stored, while an unshelved one touches no stored
                // data.
                newBook.group = old.group
                newBook.durChapterIndex = old.durChapterIndex
                newBook.durChapterPos = old.durChapterPos
                if (inBookshelf) {
                    appDb.bookDao.delete(old)
                    appDb.bookChapterDao.delByBook(old.bookUrl)
                }
            }
            // With an empty tocUrl, the book info is fetched from the new source before the book
            // is stored or its chapters are loaded.
            if (newBook.tocUrl.isEmpty()) WebBook.getBookInfoAwait(this, source, newBook, false)
            if (inBookshelf) appDb.bookDao.insert(newBook)
            bookSource = source
            bookChanged = true
            bookData.postValue(newBook)
            // loadChapterList starts its own task and reads bookSource, which therefore has to be
            // set before this call, as it is just above.
            loadChapterList(newBook)
        }.onError { context.toastOnUi(it.localizedMessage) }
    }

    fun deleteBook(success: (() -> Unit)?) {
        execute {
            bookData.value?.let { book ->
                appDb.bookDao.delete(book)
                appDb.bookChapterDao.delByBook(book.bookUrl)
            }
            // inBookshelf turns false even when bookData held no book.
            inBookshelf = false
        }.onSuccess { success?.invoke() }
    }

    companion object {
        /** The Java form of the calls with their last arguments left at the defaults. */
        @JvmStatic
        fun loadChapterList(viewModel: BookInfoViewModel, book: Book, mask: Int) = viewModel.loadChapterList(book)

        @JvmStatic
        fun deleteBook(viewModel: BookInfoViewModel, success: (() -> Unit)?, mask: Int) = viewModel.deleteBook(success)
    }
}
