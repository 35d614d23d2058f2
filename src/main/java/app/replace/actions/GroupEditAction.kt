/*
 * Configures an alert builder with an edit field filled with the current group name, plus OK and
 * Cancel buttons. OK passes the old name and the trimmed new one to the dialog's view model.
 */
package app.replace.actions

import alert.AlertBuilder
import android.content.DialogInterface
import android.widget.EditText
import uni.UNIDF2211E.ui.replace.GroupManageDialog

/**
 * Fills the rename alert of a replace-rule group (GroupManageDialog): the name to edit; OK renames
 * the group in every rule that has it, an empty name removes the group from them.
 */
class GroupEditAction(
    private val dialog: GroupManageDialog,
    private val group: String
) : (AlertBuilder<DialogInterface>) -> Unit {
    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        val edit = EditText(alert.ctx).apply {
            setText(group)
            // The cursor is placed after the last character, so typing adds to the end of the
            // name.
            setSelection(group.length)
        }
        alert.customView { edit }
        alert.okButton {
            val name = edit.text.toString().trim()
            // A name of only spaces trims to empty and becomes null, the same as clearing the
            // field. Reading viewModelLazy.value creates the view model on first use.
            dialog.viewModelLazy.value.upGroup(group, name.ifEmpty { null })
        }
        alert.cancelButton()
    }
}
