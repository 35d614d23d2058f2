/*
 * Small function objects for the group editor. The update and add callbacks and the delete all end
 * with dismissAllowingStateLoss, which closes the editor even after its state has been saved.
 * DeleteAlertConfig takes the delete step as its OK action.
 */
package app.group

import alert.AlertBuilder
import android.content.DialogInterface
import uni.UNIDF2211E.ui.book.group.GroupEditDialog

// The save and delete steps of the shelf group editor (app.ui.click2.ClickHandler case 1,
// app.click.ClickDispatcher2 case 3).

/** After a group is changed: closes the editor. */
class UpdateGroupAction(private val dialog: GroupEditDialog) : () -> Unit {
    override fun invoke() = dialog.dismissAllowingStateLoss()
}

/** After a new group is added: closes the editor. */
class AddGroupCallback(private val dialog: GroupEditDialog) : () -> Unit {
    override fun invoke() = dialog.dismissAllowingStateLoss()
}

/** Deletes the edited group, then closes the editor. */
class DeleteGroupAction(private val dialog: GroupEditDialog) : (DialogInterface) -> Unit {
    override fun invoke(alert: DialogInterface) {
        // With no bookGroup, nothing is deleted and the editor stays open. Otherwise it closes
        // only when delGroup invokes the completion lambda.
        dialog.bookGroup?.let { dialog.viewModel.delGroup(it) { dialog.dismissAllowingStateLoss() } }
    }
}

/** The delete confirmation: OK runs the delete, cancel does nothing. */
class DeleteAlertConfig(private val onConfirm: (DialogInterface) -> Unit) :
    (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.okButton(onConfirm)
        // noButton with no handler only closes the alert.
        alert.noButton()
    }
}
