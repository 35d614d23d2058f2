/*
 * Hands message and positiveButton to SimpleActionDialog in swapped order, then sets a default
 * listener and rewires the confirm view. When no actionListener is set, the default listener just
 * dismisses the dialog. A click on tv_confirm goes to app.ui.click.ActionClickListener with case
 * 22.
 */
package app.dialog

import android.app.Activity
import android.view.View
import com.example.flutter_utilapp.R
import dialog.ConfirmDialog
import dialogs.SimpleActionDialog

/**
 * The confirm dialog with its labels in the other order: [message] labels the cancel button and
 * [positiveButton] the confirm button, whose click runs [listener] (by default the actionListener's onConfirm).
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

    init {
        listener = Listener { actionListener?.onConfirm(this) ?: dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener(app.ui.click.ActionClickListener(this, 22))
    }
}
