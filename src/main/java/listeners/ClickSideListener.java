/*
 * Adds no callbacks of its own; it only carries the two dialogs for the confirm case to reach.
 */
package listeners;

import app.dialog.CenterLeftDialog;

/**
 * The read-setting dialog's listener on its left/right tap preset dialog: the setting dialog and
 * the side dialog, which the preset dialog's confirm case (app.ui.click.ActionClickListener 20)
 * writes to and closes.
 */
public final class ClickSideListener implements CenterLeftDialog.SelectListener {
    /**
     * Both are stored as Object, so the code that reads them must cast.
     */
    public final Object settingDialog;
    public final Object sideDialog;

    public ClickSideListener(Object settingDialog, Object sideDialog) {
        this.settingDialog = settingDialog;
        this.sideDialog = sideDialog;
    }
}
