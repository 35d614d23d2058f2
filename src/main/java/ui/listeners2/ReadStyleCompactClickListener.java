/*
 * Applies spacing presets to the shared reading config from the style dialog, with kind choosing
 * the preset. Kind 0 sets paragraph spacing to 20 and refreshes the paragraph-spacing tint; any
 * other kind sets line spacing 20, paragraph spacing 12, side padding 30 and top and bottom
 * padding 6, then refreshes the row-spacing tint. Both branches redraw the reader text only when a
 * reader activity is available.
 */
package ui.listeners2;

import android.view.View;

import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;

public final class ReadStyleCompactClickListener implements View.OnClickListener {
    public final ReadStyleDialog owner;
    public final int kind;

    public ReadStyleCompactClickListener(ReadStyleDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReadStyleDialog rstd = owner;
                ReadBookConfig paragraphConfig = ReadBookConfig.INSTANCE;
                paragraphConfig.setParagraphSpacing(20); //段落间隔
                rstd.updateParagraphSpacingTint();

                ReadBookActivity activity = rstd.getReadActivity();
                if (activity != null) {
                    activity.refreshContent();
                }
                break;

            default:
                ReadStyleDialog rstd_1 = owner;
                // This preset writes six values to the shared config before anything is refreshed,
                // so the redraw sees all of them together.
                ReadBookConfig layoutConfig = ReadBookConfig.INSTANCE;
                layoutConfig.setLineSpacingExtra(20);
                layoutConfig.setParagraphSpacing(12);
                layoutConfig.setPaddingLeft(30);
                layoutConfig.setPaddingRight(30);
                layoutConfig.setPaddingTop(6);
                layoutConfig.setPaddingBottom(6);
                // Only the row-spacing tint is refreshed here, although paragraph spacing changed
                // as well.
                rstd_1.updateRowSpacingTint();

                ReadBookActivity readActivity = rstd_1.getReadActivity();
                // A missing reader activity still leaves the new values stored in the config.
                if (readActivity != null) {
                    readActivity.refreshContent();
                }
                break;
        }
    }
}
