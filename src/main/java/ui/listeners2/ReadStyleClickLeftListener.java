/*
 * Handles two controls in the reading-style dialog, picked by kind. Kind 0 stores a preset of
 * tap-zone actions, with action 1 in the three left zones and the top centre and action 2 in the
 * three right zones and the bottom centre, then refreshes the dialog's tinting. Any other kind
 * opens a bottom line-style dialog whose selection goes to ReadStyleSelectCallback and whose
 * dismissal goes to ReadStyleDismissListener.
 */
package ui.listeners2;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import app.util.ConfigUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import ui.popup.BottomLineDialog;

public final class ReadStyleClickLeftListener implements View.OnClickListener {
    public final ReadStyleDialog owner;
    public final int kind;

    public ReadStyleClickLeftListener(ReadStyleDialog owner, int kind) {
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
                // An analytics event is sent before the preferences are written.
                MobclickAgent.onEvent(app, "CLICK_LEFT");
                ConfigUtils.putInt(dialog, "clickActionTopLeft", 1);
                ConfigUtils.putInt(dialog, "clickActionMiddleLeft", 1);
                ConfigUtils.putInt(dialog, "clickActionBottomLeft", 1);
                ConfigUtils.putInt(dialog, "clickActionTopCenter", 1);

                // These four writes mirror the first four, so together they set all eight tap
                // zones.
                ConfigUtils.putInt(dialog, "clickActionTopRight", 2);
                ConfigUtils.putInt(dialog, "clickActionMiddleRight", 2);
                ConfigUtils.putInt(dialog, "clickActionBottomRight", 2);
                ConfigUtils.putInt(dialog, "clickActionBottomCenter", 2);

                // The tint is refreshed only after all eight values are stored, so it reflects the
                // full preset.
                dialog.updateClickActionTint();
                break;
            default:
                ReadStyleDialog owner4 = owner;
                BottomLineDialog bottomDialog = new BottomLineDialog(owner4.requireActivity());
                // The callback and dismiss listener are attached before show, so the dialog's
                // first selection and its dismissal both reach this owner.
                bottomDialog.callback = new ReadStyleSelectCallback(owner4);
                bottomDialog.setOnDismissListener(new ReadStyleDismissListener(owner4));
                bottomDialog.show();


                break;
        }
    }

}
