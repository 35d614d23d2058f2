package cache

import android.content.Context
import model.BookCacheDownloader
import uni.UNIDF2211E.data.entities.Book

/** The shelf's cache downloads: starts or stops caching a book's chapters (BookCacheDownloader). */
object ReadRecordHelper {
    /** Caches chapters start..end (indexes, end included; -1 for start means the first). */
    fun startDownload(context: Context, book: Book, start: Int, end: Int) =
        BookCacheDownloader.start(context, book, start, end)

    fun removeDownload(context: Context, bookUrl: String) = BookCacheDownloader.remove(context, bookUrl)
}
