package app.ui.events;

import android.content.DialogInterface;
import android.view.KeyEvent;


public final class BackKeyListener implements DialogInterface.OnKeyListener {
    /**
     * The listener holds no state, so one shared instance serves every dialog.
     */
    public static final BackKeyListener instance = new BackKeyListener();

    // Consumes the first back key press so the dialog is not dismissed by it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Repeat events from a held key return false and go on to the
        // dialog.
        return keyCode == 4 && keyEvent.getRepeatCount() == 0;
    }
}
