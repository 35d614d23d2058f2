/*
 * Handles the clear-history confirmation for SearchActivity. Confirming closes the dialog, records
 * the ALL_HISTORICAL_RECORDS_DELETE event through two calls, and deletes every saved search
 * keyword inside the view model's launch block. Cancelling only closes the dialog.
 */
package search.support

import ab.g0_2
import android.app.Dialog
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialog
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.book.search.SearchActivity

class HistoryClearDialogListener(private val activity: SearchActivity) : ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        MobclickAgent.onEvent(App.instance!!, "ALL_HISTORICAL_RECORDS_DELETE")
        g0_2.h0(App.instance!!,
            "ALL_HISTORICAL_RECORDS_DELETE", listOf("ALL_HISTORICAL_RECORDS_DELETE"))
        activity.viewModel.launch {
            appDb.searchKeywordDao.deleteAll()
        }
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

}
