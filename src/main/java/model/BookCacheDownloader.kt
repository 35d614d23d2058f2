/*
 * Each book has one entry in downloadMap, keyed by its URL, holding its counts and the job of its
 * run on an IO scope whose supervisor keeps one failed run from cancelling others. start launches
 * a run unless that book's is still going; remove cancels it and drops the entry. A finished run's
 * entry stays, so getTask still returns its final counts.
 */
package model

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import prefs.AppPrefs
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.utils.toastOnUi
import webbook.WebBook

/**
 * Caches a range of a book's chapters in the background, one download per book, with its counts
 * in downloadMap; "cache_status" announces each change as a DownloadEvent of the book: status 1
 * started, 2 a chapter done, 3 finished, 5 stopped. A run caches at most the settings' 下载数量
 * (downloadNum) of the range's chapters not yet cached.
 */
object BookCacheDownloader {

    class DownloadProgressInfo(val book: Book) {
        /**
         * queuedCount is 1 while a chapter is fetched; pendingCount counts chapters not yet begun.
         */
        var queuedCount = 0
        var doneCount = 0
        var failedCount = 0
        var pendingCount = 0
        internal var job: Job? = null

        fun isRunning() = job?.isActive == true
    }

    @JvmField
    val downloadMap = HashMap<String, DownloadProgressInfo>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun getTask(bookUrl: String): DownloadProgressInfo? = downloadMap[bookUrl]

    /** Caches chapters start..end (indexes, end included; -1 for start means the first). */
    fun start(context: Context, book: Book, start: Int, end: Int) {
        // A running entry is kept and the call returns; otherwise a fresh entry with zero counts
        // replaces any old one.
        val info = downloadMap[book.bookUrl]?.takeIf { it.isRunning() } ?: DownloadProgressInfo(book)
        if (info.isRunning()) return
        downloadMap[book.bookUrl] = info
        info.job = scope.launch {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
            // E.g. start -1, end 9, chapters 2 and 5 cached and downloadNum 5 take chapters 0, 1,
            // 3, 4, 6; an empty range still posts 1 and 3.
            val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
                .filter { it.index in start.coerceAtLeast(0)..end && !BookHelp.hasContent(book, it) }
                .take(AppPrefs.downloadNum())
            info.pendingCount = chapters.size
            post(source, 1, book)
            for (chapter in chapters) {
                info.pendingCount--
                info.queuedCount = 1
                // A missing source makes every chapter count as failed.
                runCatching { WebBook.getContentAwait(this, source!!, book, chapter, null, true) }
                    .onSuccess { info.doneCount++ }.onFailure { info.failedCount++ }
                // runCatching also swallows the cancellation from remove, so a cancelled run stops
                // here, before posting status 2.
                ensureActive()
                info.queuedCount = 0
                post(source, 2, book)
            }
            post(source, 3, book)
            context.applicationContext.toastOnUi("《${book.name}》缓存完成")
        }
    }

    fun download(context: Context, book: Book, start: Int, end: Int) = start(context, book, start, end)

    fun startDownload(context: Context, book: Book, start: Int, end: Int) = start(context, book, start, end)

    fun remove(context: Context, bookUrl: String) {
        // An unknown URL posts nothing.
        downloadMap.remove(bookUrl)?.let {
            it.job?.cancel()
            post(null, 5, it.book)
        }
    }

    private fun post(source: BookSource?, status: Int, book: Book) =
        LiveEventBus.get<DownloadEvent>("cache_status").post(DownloadEvent(source, status, book))

    fun removeDownload(context: Context, bookUrl: String) = remove(context, bookUrl)
}
