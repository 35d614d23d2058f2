/*
 * Handles two controls in the reading-style dialog, picked by kind. Kind 0 stores the mirror of
 * the left-hand preset, giving action 2 to the three left zones and the top centre and action 1 to
 * the three right zones and the bottom centre, then refreshes the tinting. Any other kind sets
 * paragraph spacing to 12, updates that control's tint and redraws the reader text when the reader
 * activity is present.
 */
package ui.listeners2;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import app.util.ConfigUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;

public final class ReadStyleClickRightListener implements View.OnClickListener {
    public final ReadStyleDialog owner;
    public final int kind;

    public ReadStyleClickRightListener(ReadStyleDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ReadStyleDialog dialog = owner;
                App app = App.instance;
                Objects.requireNonNull(app);
                // An analytics event is sent on each tap, before the eight preferences are
                // written.
                MobclickAgent.onEvent(app, "CLICK_RIGHT");
                ConfigUtils.putInt(dialog, "clickActionTopLeft", 2);
                ConfigUtils.putInt(dialog, "clickActionMiddleLeft", 2);
                ConfigUtils.putInt(dialog, "clickActionBottomLeft", 2);
                ConfigUtils.putInt(dialog, "clickActionTopCenter", 2);

                ConfigUtils.putInt(dialog, "clickActionTopRight", 1);
                ConfigUtils.putInt(dialog, "clickActionMiddleRight", 1);
                ConfigUtils.putInt(dialog, "clickActionBottomRight", 1);
                ConfigUtils.putInt(dialog, "clickActionBottomCenter", 1);

                // The tint is refreshed once, after all eight zones are stored.
                dialog.updateClickActionTint();
                break;
            default:
                ReadStyleDialog rstd_1 = owner;
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // The value goes to the shared ReadBookConfig, so it takes effect for the reader
                // and not only in this dialog.
                config.setParagraphSpacing(12);
                rstd_1.updateParagraphSpacingTint();
                ReadBookActivity activity = rstd_1.getReadActivity();
                // Without a reader activity the setting is still stored; only the redraw is
                // skipped.
                if (activity != null) {
                    activity.refreshContent();
                }
                break;
        }
    }

}
