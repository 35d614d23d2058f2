/*
 * Refreshes the style dialog's row-spacing tint each time the line-style dialog it is attached to
 * closes, whether or not an option was chosen.
 */
package ui.listeners2;

import android.content.DialogInterface;

import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;

public final class ReadStyleDismissListener implements DialogInterface.OnDismissListener {
    public final ReadStyleDialog owner;

    public ReadStyleDismissListener(ReadStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.updateRowSpacingTint();
    }
}
