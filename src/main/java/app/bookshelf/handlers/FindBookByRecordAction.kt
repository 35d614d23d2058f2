/*
 * Returns the first shelf book whose name equals the record's book name, or null when none match.
 */
package app.bookshelf.handlers

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReadRecord

class FindBookByRecordAction(private val readRecord: ReadRecord) {
    fun run(): Book? {
        return appDb.bookDao.findByName(readRecord.bookName).firstOrNull()
    }
}
