/*
 * Inserts a new book group with an id from getUnusedId and an order one past the current maximum.
 * For example, maxOrder 3 gives order 4, so the new group sorts last. As a suspend function type
 * it can be launched directly, and invoke ignores the scope and runs the DAO calls on the
 * launching dispatcher.
 */
package app.group

import kotlinx.coroutines.CoroutineScope
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup
import kotlin.coroutines.Continuation

class AddGroupAction(private val groupName: String, private val cover: String?) : suspend (CoroutineScope) -> Unit {

    /** The form GroupEditDialog's save (app.ui.click2.ClickHandler) builds, with a null continuation. */
    constructor(groupName: String, cover: String?, continuation: Continuation<*>?) : this(groupName, cover)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        val bookGroup = BookGroup(
            groupId = appDb.bookGroupDao.getUnusedId(),
            groupName = groupName,
            cover = cover,
            order = appDb.bookGroupDao.maxOrder + 1
        )
        appDb.bookGroupDao.insert(bookGroup)
    }
}
