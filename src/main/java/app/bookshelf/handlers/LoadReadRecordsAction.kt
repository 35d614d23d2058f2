/*
 * Returns all read records, newest first, ordered by ReadTimeComparator. An empty table gives an
 * empty list.
 */
package app.bookshelf.handlers

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReadRecord

class LoadReadRecordsAction {
    fun run(): List<ReadRecord> {
        return appDb.readRecordDao.all.sortedWith(ReadTimeComparator())
    }
}
