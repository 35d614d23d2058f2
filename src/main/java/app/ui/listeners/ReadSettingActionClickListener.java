/*
 * Handles two clicks in the read settings screen, chosen by the action code fixed at construction.
 * Code 0 logs an analytics event and writes a preset tap-zone map into preferences, then redraws
 * the zone images. Any other code opens a paragraph spacing dialog, preselected from the current
 * ReadBookConfig value, and passes the user's choice to SpacingDialogAction.
 */
package app.ui.listeners;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import app.read.actions.SpacingDialogAction;
import checks.NullChecks;
import app.dialog.LineDialog;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import app.util.PrefsUtils;

public final class ReadSettingActionClickListener implements View.OnClickListener {

    // 0 applies the "click right" page turn layout, anything else opens the paragraph spacing dialog
    public final int action;
    public final ReadSettingActivity activity;

    @Override
    public final void onClick(View view) {
        String str;

        switch (action) {
            case 0:
                final ReadSettingActivity activity = this.activity;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "CLICK_RIGHT");
                // The three left zones and top center get 2, and the three right zones and bottom
                // center get 1. The middle-center zone is never written, so it keeps whatever
                // action was stored before.
                PrefsUtils.putPrefInt(activity, "clickActionTopLeft", 2);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleLeft", 2);
                // Bottom-left takes the same action as the other left zones.
                PrefsUtils.putPrefInt(activity, "clickActionBottomLeft", 2);
                PrefsUtils.putPrefInt(activity, "clickActionTopCenter", 2);
                PrefsUtils.putPrefInt(activity, "clickActionTopRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionMiddleRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionBottomRight", 1);
                PrefsUtils.putPrefInt(activity, "clickActionBottomCenter", 1);
                // All eight writes happen first, so the refreshed images reflect the complete new
                // map.
                activity.refreshHandleImages();
                break;
            default:
                final ReadSettingActivity activity2 = this.activity;
                final ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // preselected dialog option for the current paragraph spacing
                final int paragraphSpacing = readBookConfig.getParagraphSpacing();
                // The current spacing maps to a dialog index: 12 gives "0", 16 gives "1", and any
                // other value, for example 20 or 0, falls through to "2".
                if (paragraphSpacing == 12) {
                    str = "0";
                } else if (paragraphSpacing == 16) {
                    str = "1";
                } else {
                    str = "2";
                }
                final LineDialog lineDialog = new LineDialog(activity2, "段间距", str);
                // The listener receives the dialog itself along with the code 3, and it is
                // attached before show() so the first selection is not missed.
                lineDialog.setOnSelectListener(new SpacingDialogAction(lineDialog, activity2, 3));
                lineDialog.show();
                break;
        }
    }

    public ReadSettingActionClickListener(ReadSettingActivity readSettingActivity, int action) {
        this.action = action;
        this.activity = readSettingActivity;
    }

}
