/*
 * Handles the confirm and cancel buttons of the dialog for deleting several bookmarks at once. On
 * confirm, each selected bookmark is deleted from the database in the view model's background work
 * and taken out of the adapter's list. Selection mode is then switched off and the dialog closes.
 */
package app.bookmark.tasks

import android.app.Dialog
import app.dialog.ActionDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity

/**
 * 批量书签删除的对话框监听器，负责协程删除
 */
class BookmarkDeleteDialogListener(
    val activity: AllBookmarkActivity
) : ActionDialog.DialogActionListener {

    override fun onConfirm(dialog: Dialog) {
        activity.adapter.selectedBookmarks.forEach {
            // The database delete runs asynchronously, so the list can change before the row is
            // gone.
            activity.viewModel.async {
                appDb.bookmarkDao.delete(it)
            }
            val adapter = activity.adapter
            // 从列表中移除并通知刷新
            synchronized(adapter) {
                runCatching {
                    // The index is read before removal. For example, index 2 with one header gives
                    // adapter position 3.
                    val index = adapter.items.indexOf(it)
                    if (adapter.items.remove(it)) {
                        adapter.notifyItemRemoved(index + adapter.getHeaderCount())
                    }
                }
            }
        }
        // Leaves selection mode and passes the adapter's resulting flag to the activity.
        activity.adapter.changeSelectMode(false)
        activity.setSelectMode(activity.adapter.isSelectMode)
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
