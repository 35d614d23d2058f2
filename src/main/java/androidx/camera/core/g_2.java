package androidx.camera.core;

import android.view.View;

import app.dialog.CheckOptionDialog;
import app.dialog.NumberDialog;
import app.dialog.SearchSourceDialog;
import app.util.PrefsUtils;
import prefs.AppPrefs;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;

/**
 * Option listener of the settings dialogs, holding the two objects of its case in b and c. Kind 2
 * (ReadSettingDialog, NumberDialog) only carries them: the number dialog's confirm reads them
 * (app.click.ClickDispatcher case 23).
 */
public final class g_2 implements NumberDialog.NumberSelectListener, SearchSourceDialog.OnSearchSourceListener,
        CheckOptionDialog.OnOptionSelectListener {
    public final Object b;
    public final Object c;
    public final int kind;

    @Override
    public final void onSelect(View view, String selected) {
        switch (this.kind) {
            case 3: {
                // The chosen source group is stored for the next search and shown on the screen.
                SearchActivity searchActivity = (SearchActivity) this.b;
                SearchSourceDialog searchSourceDialog = (SearchSourceDialog) this.c;
                PrefsUtils.putPrefString(searchActivity, "searchGroup", selected);
                searchActivity.updateGroupText();
                searchSourceDialog.dismiss();
                return;
            }
            case 4: {
                // The chosen screen orientation is stored and the settings are shown again.
                CheckOptionDialog checkOptionDialog = (CheckOptionDialog) this.b;
                SettingActivity settingActivity = (SettingActivity) this.c;
                AppPrefs.setScreenOrientation(selected);
                checkOptionDialog.dismiss();
                settingActivity.loadSettings();
                return;
            }
        }
    }

    public g_2(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
