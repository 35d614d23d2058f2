/*
 * Sorts read records by readTime in descending order: times 5 and 9 come out as 9, then 5.
 */
package app.bookshelf.handlers

import uni.UNIDF2211E.data.entities.ReadRecord

class ReadTimeComparator : Comparator<ReadRecord> {
    override fun compare(o1: ReadRecord, o2: ReadRecord): Int {
        return o2.readTime.compareTo(o1.readTime)
    }
}
