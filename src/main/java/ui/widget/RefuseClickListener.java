/*
 * Click handler for the update dialog's refuse button that passes the dialog itself to its
 * listener's onRefuse, doing nothing when no listener is set.
 */
package ui.widget;

import android.view.View;

public final class RefuseClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public RefuseClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog dialog = this.dialog;
        UpdateDialog.UpdateDialogListener updateDialogListener = dialog.listener;
        if (updateDialogListener != null) {
            updateDialogListener.onRefuse(dialog);
        }
    }
}
