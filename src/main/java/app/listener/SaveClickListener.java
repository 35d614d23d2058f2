/*
 * One click listener shared by three dialogs. The integer kind picks the case, and the Object
 * target is cast to that case's dialog. Kind 21 dismisses a keep-light dialog, 22 marks an option
 * in a check-option dialog, and 23 forwards to a read-style dialog's confirm listener. Other kinds
 * do nothing.
 */
package app.listener;

import android.view.View;

import app.dialog.CheckOptionDialog;
import app.dialog.KeepLightDialog;
import app.dialog.ReadStyleDialog2;

/** Click handler of the option dialogs; kind selects the action run on target. */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each case casts target to its own dialog type, so the target passed to the constructor
        // must match the kind, or the click throws ClassCastException.
        switch (this.kind) {
            case 21: {
                KeepLightDialog keepLightDialog = (KeepLightDialog) this.target;
                keepLightDialog.dismiss();
                return;
            }
            case 22: {
                // Selects option "2" and redraws the check icons to match.
                CheckOptionDialog checkOptionDialog = (CheckOptionDialog) this.target;
                checkOptionDialog.option = "2";
                checkOptionDialog.updateCheckIcons();
                return;
            }
            case 23: {
                ReadStyleDialog2 readStyleDialog2 = (ReadStyleDialog2) this.target;
                // The listener is read at click time, so a listener set after this object was
                // built is still the one called.
                ReadStyleDialog2.OnStyleListener listener = readStyleDialog2.listener;
                // With no listener set, the click does nothing.
                if (listener != null) {
                    listener.onConfirm();
                }
                return;
            }
        }
    }

    public SaveClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
