/*
 * Click handler for the update dialog's agree button that forwards the click to the dialog's
 * listener as onAgree.
 */
package ui.widget;

import android.view.View;

public final class AgreeClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public AgreeClickListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog.UpdateDialogListener updateDialogListener = this.dialog.listener;
        // The listener may be unset, in which case the click does nothing.
        if (updateDialogListener != null) {
            updateDialogListener.onAgree();
        }
    }
}
