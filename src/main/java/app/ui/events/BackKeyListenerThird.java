package app.ui.events;

import android.content.DialogInterface;
import android.view.KeyEvent;


public final class BackKeyListenerThird implements DialogInterface.OnKeyListener {
    /**
     * The listener is stateless, so a single shared instance is used.
     */
    public static final BackKeyListenerThird instance = new BackKeyListenerThird();

    // Consumes the first back key press so the dialog is not dismissed by it.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Only the first press is consumed, and held-key repeats pass
        // through.
        return keyCode == 4 && keyEvent.getRepeatCount() == 0;
    }
}
