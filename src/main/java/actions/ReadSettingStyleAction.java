/*
 * Bound at construction to one option dialog and its ReadSettingActivity. onSelect casts them back
 * in that order, so the creator must pass the dialog first and the screen second.
 */
package actions;

import android.view.View;

import app.dialog.CheckOptionDialog;
import prefs.AppPrefs;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

/** Orientation choice of the reading settings: stores it and shows the settings again. */
public final class ReadSettingStyleAction implements CheckOptionDialog.OnOptionSelectListener {
    public final Object dialog;
    public final Object owner;

    public ReadSettingStyleAction(Object dialog, Object owner) {
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onSelect(View view, String selected) {
        CheckOptionDialog checkOptionDialog = (CheckOptionDialog) this.dialog;
        ReadSettingActivity readSettingActivity = (ReadSettingActivity) this.owner;
        // The dialog closes first, and refreshSettings runs last so that it reads the orientation
        // value just saved.
        checkOptionDialog.dismiss();
        AppPrefs.setScreenOrientation(selected);
        readSettingActivity.refreshSettings();
    }
}
