/*
 * Hands all four texts and the cancel flag unchanged to ConfirmDialog, adding only a public
 * listener field, null until set, and a no-argument action callback.
 */
package dialogs

import android.content.Context
import app.dialog.ActionDialog
import dialog.ConfirmDialog

/** A confirm dialog that also tells one action listener; [ActionDialog] is one. */
abstract class SimpleActionDialog(
    context: Context,
    title: String,
    message: String,
    neutralText: String,
    cancelable: Boolean
) : ConfirmDialog(context, title, message, neutralText, cancelable) {

    fun interface OnActionListener {
        fun onAction()
    }

    @JvmField
    var listener: ActionDialog.Listener? = null
}
