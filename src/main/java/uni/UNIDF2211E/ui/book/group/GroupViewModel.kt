/*
 * Each action runs its database work inside execute and attaches the given callback with
 * onFinally, so the callback follows success and failure alike; a null callback is skipped.
 */
package uni.UNIDF2211E.ui.book.group

import android.app.Application
import app.group.AddGroupAction
import app.group.DelGroupAction
import app.group.DelGroupFinallyAction
import uni.UNIDF2211E.base.BaseViewModel
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookGroup

/** Shelf groups: add, change and delete, each followed by an optional step on the main thread. */
class GroupViewModel(application: Application) : BaseViewModel(application) {

    fun addGroup(groupName: String, cover: String?, finally: (() -> Unit)?) {
        execute { AddGroupAction(groupName, cover).run() }.onFinally { finally?.invoke() }
    }

    fun updateGroup(vararg bookGroup: BookGroup, finally: (() -> Unit)?) {
        execute { appDb.bookGroupDao.update(*bookGroup) }.onFinally { finally?.invoke() }
    }

    /** Deletes the groups and takes them out of every book's group mask. */
    fun delGroup(vararg bookGroup: BookGroup, finally: (() -> Unit)?) {
        // Unlike the other two actions, the callback is not invoked here but handed to
        // DelGroupFinallyAction; when it is null, nothing is handed on.
        execute { DelGroupAction(bookGroup).run() }.onFinally { finally?.let { DelGroupFinallyAction(it).run() } }
    }
}
