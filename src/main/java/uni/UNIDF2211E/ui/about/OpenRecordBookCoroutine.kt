/*
 * Opens the book behind a read record: with no stored book of that name it starts a search for the
 * name, otherwise it opens the reader with the book's URL.
 */
package uni.UNIDF2211E.ui.about

import android.content.Intent
import uni.UNIDF2211E.data.entities.ReadRecord
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.book.search.SearchActivity

suspend fun ReadRecordActivity.openRecordBook(item: ReadRecord) {
    val book = findBookByRecord(item)
    if (book == null) {
        SearchActivity.launcher.start(this, item.bookName, true)
    } else {
        val intent = Intent(this, ReadBookActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("bookUrl", book.bookUrl)
        startActivity(intent)
    }
}
