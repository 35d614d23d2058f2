package app.ui.events;

import android.content.DialogInterface;
import android.view.KeyEvent;


public final class BackKeyListenerSecond implements DialogInterface.OnKeyListener {
    /**
     * The listener is stateless, so one shared instance serves every dialog.
     */
    public static final BackKeyListenerSecond instance = new BackKeyListenerSecond();

    // Consumes the first back key press so the dialog is not dismissed by it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Later repeats of a held key return false and are left to the
        // dialog.
        return keyCode == 4 && keyEvent.getRepeatCount() == 0;
    }
}
