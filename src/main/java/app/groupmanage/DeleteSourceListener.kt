/*
 * Confirms bulk deletion of book sources. On confirm it logs the event, makes one view model
 * delete call for each item selected in the adapter, and closes the dialog. Cancel only closes the
 * dialog.
 */
package app.groupmanage

import analytics.AnalyticsUtils
import android.app.Dialog
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/**
 * 删除源监听器
 */
class DeleteSourceListener(private val activity: BookSourceActivity) :
    ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        MobclickAgent.onEvent(App.instance!!, "ALL_DELETE_SHUYUAN")
        AnalyticsUtils.logEvent(App.instance!!, "ALL_DELETE_SHUYUAN", listOf("ALL_DELETE_SHUYUAN"))
        for (bookSource in activity.adapter!!.selectedItems()) {
            activity.viewModel.delete(bookSource)
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
