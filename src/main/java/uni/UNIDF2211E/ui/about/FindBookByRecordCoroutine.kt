/*
 * Returns the first stored book whose name equals the record's book name, or null, running the
 * query on the IO dispatcher.
 */
package uni.UNIDF2211E.ui.about

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReadRecord

suspend fun findBookByRecord(
    item: ReadRecord
): Book? = withContext(Dispatchers.IO) {
    appDb.bookDao.findByName(item.bookName).firstOrNull()
}
