package callbacks;

import app.dialog.OptionPickerDialog;

/**
 * The bookshelf's listener on its layout options dialog: the shelf fragment that owns it and the
 * dialog, which the dialog's confirm case (app.listener.ClickDispatcher 25) stores for and closes.
 */
public final class PickerState implements OptionPickerDialog.OnPickerConfirmListener {
    public final Object owner;
    public final Object dialog;

    public PickerState(Object owner, Object dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
