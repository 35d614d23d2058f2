/*
 * Deletes the given groups first. Then, for each deleted group, it removes that group's id from
 * every book in the group and saves those books.
 */
package app.group

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup

class DelGroupAction(private val bookGroup: Array<out BookGroup>) {

    fun run() {
        appDb.bookGroupDao.delete(*bookGroup)
        bookGroup.forEach { group ->
            removeGroupFromBooks(group)
        }
    }

    private fun removeGroupFromBooks(group: BookGroup) {
        val groupId = group.groupId
        val booksByGroup = appDb.bookDao.getBooksByGroup(groupId)
        // take the deleted group out of each book's group value
        booksByGroup.forEach {
            // Subtraction on the group value: a book with group 6 in group 2 is left with 4.
            it.group = it.group - groupId
        }
        appDb.bookDao.update(*booksByGroup.toTypedArray())
    }
}
