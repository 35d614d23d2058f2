package bookinfo

import appstate.ConfigHolder
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.getAppDb

class SaveTask(private val book: Book) {
    fun run() {
        val config = ConfigHolder
        val currentBook = config.currentBook
        // Keeps the shared current book in step when it is the one being saved.
        if (currentBook?.bookUrl == book.bookUrl) {
            config.currentBook = book
        }
        getAppDb().bookDao.update(book)
    }
}
