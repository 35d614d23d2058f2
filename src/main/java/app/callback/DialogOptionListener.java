/*
 * One class serves three dialog listener interfaces. What first and second hold depends on kind,
 * and each case casts them back to its own types. onSelect acts only for kinds 3 and 4; for any
 * other kind the selection falls through and nothing happens.
 */
package app.callback;

import android.view.View;

import app.dialog.CheckOptionDialog;
import app.dialog.NumberDialog;
import app.dialog.SearchSourceDialog;
import app.util.PrefsUtils;
import prefs.AppPrefs;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;

/**
 * Option listener of the settings dialogs, holding the two objects of its case in first and
 * second. Kind 2 (ReadSettingDialog, NumberDialog) only carries them: the number dialog's confirm
 * reads them (app.click.ClickDispatcher case 23).
 */
public final class DialogOptionListener implements NumberDialog.NumberSelectListener, SearchSourceDialog.OnSearchSourceListener,
        CheckOptionDialog.OnOptionSelectListener {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final void onSelect(View view, String selected) {
        switch (this.kind) {
            case 3: {
                // The chosen source group is stored for the next search and shown on the screen.
                SearchActivity searchActivity = (SearchActivity) this.first;
                SearchSourceDialog searchSourceDialog = (SearchSourceDialog) this.second;
                // The group is saved under the key searchGroup, with the search screen as context,
                // before updateGroupText runs. The label is therefore updated only after the new
                // group is stored.
                PrefsUtils.putPrefString(searchActivity, "searchGroup", selected);
                searchActivity.updateGroupText();
                searchSourceDialog.dismiss();
                return;
            }
            case 4: {
                // The chosen screen orientation is stored and the settings are shown again.
                CheckOptionDialog checkOptionDialog = (CheckOptionDialog) this.first;
                // The field order is the reverse of case 3: first holds the dialog and second the
                // screen.
                SettingActivity settingActivity = (SettingActivity) this.second;
                AppPrefs.setScreenOrientation(selected);
                checkOptionDialog.dismiss();
                // loadSettings runs after the preference is saved, so the screen shows the new
                // orientation.
                settingActivity.loadSettings();
                return;
            }
        }
    }

    /**
     * Callers must pair kind with matching objects: kind 3 takes (SearchActivity,
     * SearchSourceDialog) and kind 4 takes (CheckOptionDialog, SettingActivity).
     */
    public DialogOptionListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
