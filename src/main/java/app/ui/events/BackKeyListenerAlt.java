package app.ui.events;

import android.content.DialogInterface;
import android.view.KeyEvent;


public final class BackKeyListenerAlt implements DialogInterface.OnKeyListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final BackKeyListenerAlt instance = new BackKeyListenerAlt();

    // Consumes the first back key press so the dialog is not dismissed by it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Only the initial press, with repeat count 0, is consumed.
        return keyCode == 4 && keyEvent.getRepeatCount() == 0;
    }
}
