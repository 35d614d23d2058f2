/*
 * Both buttons dismiss the confirm dialog. Confirm also launches a coroutine in the activity's
 * scope that clears the read-record table on IO and then empties the list on screen.
 */
package app.ui.click

import android.app.Dialog
import dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.about.ReadRecordActivity

/** Confirm listener of "clear all history": confirming deletes every read record. */
class ClearHistoryConfirmListener(private val activity: ReadRecordActivity) : ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        activity.launch {
            withContext(Dispatchers.IO) { appDb.readRecordDao.clear() }
            // This runs after the IO block returns, back on the launching scope's dispatcher, so
            // the list is emptied only once the table is cleared.
            activity.recordAdapter.setItems(emptyList())
        }
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
