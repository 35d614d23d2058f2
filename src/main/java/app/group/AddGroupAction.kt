package app.group

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup

class AddGroupAction(private val groupName: String, private val cover: String) {

    fun run() {
        // Takes an unused id and places the new group after the current highest order.
        val bookGroup = BookGroup(
            groupId = appDb.bookGroupDao.getUnusedId(),
            groupName = groupName,
            cover = cover,
            order = appDb.bookGroupDao.maxOrder + 1
        )
        appDb.bookGroupDao.insert(bookGroup)
    }
}
