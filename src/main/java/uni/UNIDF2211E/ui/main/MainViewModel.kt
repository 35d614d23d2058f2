/*
 * Background work for the main screen: importing bundled book sources, clearing the refused-update
 * flag, deleting a book and refreshing the chapter lists of shelf books. Refreshes run on a fixed
 * pool sized by AppPrefs.threadCount; initThreadCount replaces the pool when the setting changes,
 * and onCleared closes it. updatingUrls and the upBookToc events bracket each refresh, so one book
 * is never refreshed twice at the same time.
 */
package uni.UNIDF2211E.ui.main

import android.app.Application
import app.core.BookSourceChecker
import app.util.AppPreferences
import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.asCoroutineDispatcher
import prefs.AppPrefs
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import webbook.WebBook

/** The main screen's work: default book sources, the shelf books' chapter lists, and what changes with a new version. */
class MainViewModel(application: Application) : BaseViewModel(application) {

    /** Shelf books whose chapter lists are being updated now (the shelf shows them as busy). */
    val updatingUrls: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Remembers the size the pool was built with, so initThreadCount can tell whether the setting
     * changed.
     */
    private var threadCount = AppPrefs.threadCount
    /**
     * A fixed pool means at most threadCount books fetch at once; the rest wait in its queue.
     */
    private var upTocPool = Executors.newFixedThreadPool(threadCount).asCoroutineDispatcher()

    /** The thread-count setting changed: chapter-list updates get a pool of the new size. */
    fun initThreadCount() {
        if (threadCount == AppPrefs.threadCount) return
        threadCount = AppPrefs.threadCount
        // The old dispatcher is closed before it is replaced, so its threads do not outlive it.
        upTocPool.close()
        upTocPool = Executors.newFixedThreadPool(threadCount).asCoroutineDispatcher()
    }

    /** A new version runs: an update refused under the old version may be offered again. */
    fun upVersion() {
        AppPreferences.setShowUpdate(context, false)
    }

    /** Parses the bundled sources (a JSON array), saves them past the adult check, then calls [onDone] on the main thread. */
    fun importDefaultBookSources(json: String, onDone: () -> Unit) {
        execute {
            // The TypeToken keeps the List element type for Gson. Malformed JSON throws inside
            // execute, and onFinally still calls onDone.
            val sources: List<BookSource> = GsonHolder.getGson()
                .fromJson(json, object : TypeToken<List<BookSource>>() {}.type)
            BookSourceChecker.saveBookSources(*sources.toTypedArray())
        }.onFinally { onDone() }
    }

    /** Auto refresh: the chapter lists of the shelf's online books, threadCount at a time. */
    fun upAllBookToc() {
        // The query runs in execute; on success the list goes to upToc, which filters out local
        // books.
        execute { appDb.bookDao.getAll() }.onSuccess { upToc(it) }
    }

    /** Each book's update starts and ends with an "upBookToc" event, so the shelf shows it busy meanwhile. */
    fun upToc(books: List<Book>) {
        // add returns false for a book already updating, so a repeated call skips it; local books
        // never enter the set.
        books.filter { !it.isLocalBook && updatingUrls.add(it.bookUrl) }.forEach { book ->
            LiveEventBus.get<String>("upBookToc").post(book.bookUrl)
            // Runs on upTocPool, so the pool size caps how many books fetch at once.
            execute(context = upTocPool) {
                // A book whose source is not found ends without changes, but onFinally still
                // clears its busy state.
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return@execute
                val chapters = WebBook.getChapterListAwait(this, source, book)
                // An empty fetch leaves the stored chapters untouched, so it never wipes a book's
                // catalogue.
                if (chapters.isNotEmpty()) {
                    // Old chapters are deleted before the insert, so chapters gone from the source
                    // do not remain.
                    appDb.bookChapterDao.delByBook(book.bookUrl)
                    appDb.bookChapterDao.insert(*chapters.toTypedArray())
                    appDb.bookDao.update(book)
                }
            }.onFinally {
                // Removed before the second event, so a listener that checks updatingUrls on that
                // event sees the book as no longer busy.
                updatingUrls.remove(book.bookUrl)
                LiveEventBus.get<String>("upBookToc").post(book.bookUrl)
            }
        }
    }

    fun deleteBook(book: Book) {
        execute { appDb.bookDao.delete(book) }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the pool together with the view model so its threads stop.
        upTocPool.close()
    }
}
