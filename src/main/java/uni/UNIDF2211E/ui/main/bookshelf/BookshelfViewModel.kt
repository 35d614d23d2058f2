/*
 * Imports books from JSON text onto the shelf. Parsing runs on the caller's thread, so malformed
 * text throws to the caller. The database work runs in launch, and a toast then reports how many
 * books were added.
 */
package uni.UNIDF2211E.ui.main.bookshelf

import android.app.Application
import app.util.GsonHolder
import com.google.gson.reflect.TypeToken
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.utils.toastOnUi

/** The bookshelf's view model: imports a picked book-list file (a JSON array of books) to the shelf. */
class BookshelfViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Books already on the shelf (same url) keep their reading state; the others are added, put in
     * group [groupId] when it is a group (> 0). Parse errors reach the caller's error handling.
     */
    fun importBooks(text: String, groupId: Long) {
        val books: List<Book> = GsonHolder.getGson()
            .fromJson(text, object : TypeToken<List<Book>>() {}.type)
        launch {
            // Books with an empty url, or already stored, are dropped, so a repeated import adds
            // nothing: 5 books with 2 already on the shelf add 3.
            val added = books.filter { it.bookUrl.isNotEmpty() && appDb.bookDao.getBook(it.bookUrl) == null }
            // A groupId of 0 or less leaves each book's own group value.
            added.forEach { if (groupId > 0) it.group = groupId }
            appDb.bookDao.insert(*added.toTypedArray())
            context.toastOnUi("已导入${added.size}本书")
        }
    }
}
