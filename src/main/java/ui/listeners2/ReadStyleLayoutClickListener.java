/*
 * Applies layout presets to the shared reading config from the style dialog, with kind choosing
 * the preset. Kind 0 sets paragraph spacing to 16 and refreshes the paragraph-spacing tint. Any
 * other kind sets line spacing 18, side padding 30 and top and bottom padding 6, leaving paragraph
 * spacing as it was, and refreshes the row-spacing tint. Each branch redraws the reader text only
 * when a reader activity is present.
 */
package ui.listeners2;

import android.view.View;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;

public final class ReadStyleLayoutClickListener implements View.OnClickListener {
    public final ReadStyleDialog owner;
    public final int kind;

    public ReadStyleLayoutClickListener(ReadStyleDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReadStyleDialog dialog = owner;
                // Writing straight to ReadBookConfig.INSTANCE changes the shared config that the
                // reader draws from.
                ReadBookConfig.INSTANCE.setParagraphSpacing(16);
                dialog.updateParagraphSpacingTint();
                ReadBookActivity activity = dialog.getReadActivity();
                if (activity != null) {
                    activity.refreshContent();
                }
                break;

            default:
                ReadStyleDialog layoutDialog = owner;
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // Unlike the compact preset, this one does not touch paragraph spacing.
                config.setLineSpacingExtra(18);
                config.setPaddingLeft(30);
                config.setPaddingRight(30);
                config.setPaddingTop(6);
                config.setPaddingBottom(6);
                layoutDialog.updateRowSpacingTint();
                ReadBookActivity readActivity = layoutDialog.getReadActivity();
                // The redraw is skipped when no reader activity is attached, but the stored values
                // remain.
                if (readActivity != null) {
                    readActivity.refreshContent();
                }
                break;
        }
    }
}
