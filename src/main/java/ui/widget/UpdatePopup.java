/*
 * Base dialog that carries its agree button as a public field.
 */
package ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/** The update prompt as the install step knows it (UpdateDialog is one): its agree button. */
public abstract class UpdatePopup extends Dialog {
    /**
     * Not assigned here; a subclass must set it.
     */
    public TextView agreeButton;

    protected UpdatePopup(Context context, int themeResId) {
        super(context, themeResId);
    }
}
