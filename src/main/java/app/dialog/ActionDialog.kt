package app.dialog

import android.app.Activity
import dialog.ConfirmDialog
import dialogs.SimpleActionDialog

/**
 * The confirm dialog with its labels in the other order: [message] labels the cancel button and
 * [positiveButton] the confirm button.
 */
class ActionDialog(
    activity: Activity,
    title: String,
    message: String,
    positiveButton: String,
    cancelable: Boolean
) : SimpleActionDialog(activity, title, positiveButton, message, cancelable) {

    interface DialogActionListener : ConfirmDialog.DialogActionListener

    fun interface Listener : SimpleActionDialog.OnActionListener
}
