/*
 * Connects the confirm dialog to the rule screen; both buttons close the dialog first.
 */
package rule

import android.app.Dialog
import dialog.ConfirmDialog
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity

/** Confirm listener of the replace-rule screen's delete: confirming deletes the selected rules. */
class RuleDeleteCallback(private val activity: ReplaceRuleActivity) : ConfirmDialog.DialogActionListener {
    override fun onConfirm(dialog: Dialog) {
        dialog.dismiss()
        // The delete runs after the dismiss, through the activity.
        activity.onDeleteSelected()
    }

    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }
}
