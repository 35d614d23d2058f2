/*
 * Reads and writes cached chapter text as plain files, one folder per book. Every path goes
 * through bookFolder, so saving, reading, listing and clearing always agree on the location.
 */
package uni.UNIDF2211E.help

import com.jeremyliao.liveeventbus.LiveEventBus
import uni.UNIDF2211E.AppPaths
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import java.io.File

/**
 * The chapter cache: each chapter's text in basePath/book_cache/<book folder>/<chapter.fileName>,
 * the folder that clearing the cache removes. Saving a chapter posts "saveContent".
 */
object BookHelp {

    /**
     * The folder name joins the book name and the bookUrl hash in hex. A hash of 255 gives
     * "<name>_ff", and a negative hash such as -1 prints as ffffffff, so books sharing a name but
     * not a URL usually land in separate folders.
     */
    fun bookFolder(book: Book): File =
        File(File(AppPaths.basePath, "book_cache"), book.name + "_" + Integer.toHexString(book.bookUrl.hashCode()))

    private fun chapterFile(book: Book, chapter: BookChapter) = File(bookFolder(book), chapter.fileName)

    fun hasContent(book: Book, chapter: BookChapter): Boolean = chapterFile(book, chapter).exists()

    /**
     * Returns null when the chapter file is absent. readText and writeText both default to UTF-8.
     */
    fun getContent(book: Book, chapter: BookChapter): String? =
        chapterFile(book, chapter).takeIf { it.exists() }?.readText()

    fun saveContent(book: Book, chapter: BookChapter, content: String) {
        val file = chapterFile(book, chapter)
        // mkdirs creates book_cache and the book folder on the first save. writeText then replaces
        // any earlier text for the chapter.
        file.parentFile?.mkdirs()
        file.writeText(content)
        // The event is posted after the write, so a listener reacting to it can already read the
        // file.
        LiveEventBus.get<BookChapter>("saveContent").post(chapter)
    }

    /** The file names of the book's cached chapters. */
    fun getChapterFiles(book: Book): Set<String> = bookFolder(book).list()?.toSet() ?: emptySet()

    fun clearCache(book: Book) {
        // The returned success flag is dropped. If the folder does not exist, there is nothing to
        // delete.
        bookFolder(book).deleteRecursively()
    }
}
