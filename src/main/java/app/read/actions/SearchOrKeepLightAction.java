/*
 * Serves three roles chosen by kind. As a dispatch action it opens search (kind 0) or closes it
 * (any other kind) on a ReadBookView. As a listener with kind 2 it stores the keep-light choice
 * from the reader settings sheet and broadcasts it. With any other kind it stores a search group
 * on the result screen and starts the search. What owner and dialog hold swaps between the two
 * listener cases.
 */
package app.read.actions;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.dialog.KeepLightDialog;
import app.dialog.SearchSourceDialog;
import dispatch.Dispatch;
import app.util.ConfigUtils;
import app.util.PrefsUtils;
import checks.NullChecks;

public final class SearchOrKeepLightAction implements Dispatch.Action, KeepLightDialog.SelectListener, SearchSourceDialog.OnSearchSourceListener {
    // selects which callback this instance serves
    public final int kind;
    public final Object owner;
    public final Object dialog;

    /**
     * With kind 2, owner must be a KeepLightDialog and dialog a ReadSettingDialog. With any other
     * kind, onSelect needs owner as a ResultActivity and dialog as a SearchSourceDialog.
     */
    public SearchOrKeepLightAction(Object owner, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void invoke(Object receiver) {
        // kind 0 opens search; every other value, kind 2 included, closes it.
        switch (this.kind) {
        case 0:
        {
            ((ReadBookView) receiver).openSearch();
            return;
        }
        default:
        {
            ((ReadBookView) receiver).closeSearch();
            return;
        }
        }
    }

    @Override
    public final void onSelect(View view, String selected) {
        // Only kind 2 takes the keep-light path; for example kind 0 or 1 lands in the search-group
        // branch.
        switch (this.kind) {
        case 2:
        {
            KeepLightDialog keepLightDialog = (KeepLightDialog) this.owner;
            uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog settingDialog = (uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog) this.dialog;
            NullChecks.checkNotNullParameter(keepLightDialog, "$centerKeepLightDialog");
            NullChecks.checkNotNullParameter(settingDialog, "this$0");
            keepLightDialog.dismiss();
            NullChecks.checkNotNullExpressionValue(selected, "anim");
            // The choice is written under "keep_light" before the bus event with the same key is
            // posted, and the views are refreshed last.
            ConfigUtils.putString(settingDialog, "keep_light", selected);
            LiveEventBus.get("keep_light").post(Boolean.TRUE);
            settingDialog.refreshAllViews();
            return;
        }
        default:
        {
            uni.UNIDF2211E.ui.book.search.ResultActivity resultActivity = (uni.UNIDF2211E.ui.book.search.ResultActivity) this.owner;
            SearchSourceDialog searchSourceDialog = (SearchSourceDialog) this.dialog;
            NullChecks.checkNotNullParameter(resultActivity, "this$0");
            NullChecks.checkNotNullParameter(searchSourceDialog, "$dialog");
            // The group is saved and the label updated before startSearch; the dialog is dismissed
            // last, after the search has started.
            PrefsUtils.putString(resultActivity, "searchGroup", selected);
            resultActivity.updateGroupText();
            resultActivity.startSearch();
            searchSourceDialog.dismiss();
            return;
        }
        }
    }
}
