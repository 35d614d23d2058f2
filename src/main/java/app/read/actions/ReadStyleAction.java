/*
 * Serves as both an orientation-option listener for the reader settings sheet and a dispatch
 * action. As an action it opens or closes the read style on a ReadBookView, as chosen by kind.
 */
package app.read.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.CheckOptionDialog;
import dispatch.Dispatch;
import prefs.AppPrefs;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import checks.NullChecks;

/**
 * Stores the orientation chosen in the reader sheet; the page is refreshed only if the host is a
 * ReadBookActivity.
 */
public final class ReadStyleAction implements Dispatch.Action, CheckOptionDialog.OnOptionSelectListener {
    // selects which callback invoke() forwards
    public final int kind;
    public final Object dialog;
    public final Object owner;

    /**
     * For onSelect, dialog must be a CheckOptionDialog and owner a ReadSettingDialog.
     */
    public ReadStyleAction(Object dialog, Object owner, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public final void onSelect(View view, String style) {
        CheckOptionDialog checkOptionDialog = (CheckOptionDialog) this.dialog;
        uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog dialogOwner = (uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog) this.owner;
        NullChecks.checkNotNullParameter(checkOptionDialog, "$centerAnimDialog");
        NullChecks.checkNotNullParameter(dialogOwner, "this$0");
        // The dialog is dismissed before the preference is written and the views refreshed.
        checkOptionDialog.dismiss();
        // The selected string is passed on as given, with no check against a known set of
        // orientations.
        AppPrefs.INSTANCE.setScreenOrientation(style);
        dialogOwner.refreshAllViews();
        FragmentActivity activity = dialogOwner.getActivity();
        // getActivity may return null or a different activity type; the instanceof test maps both
        // to null, which skips the page refresh.
        ReadBookActivity bookActivity = activity instanceof ReadBookActivity ? (ReadBookActivity) activity : null;
        if (bookActivity != null) {
            bookActivity.refreshPageAnim();
        }
    }

    @Override
    public final void invoke(Object receiver) {
        // kind 0 opens the read style; any other value, such as 1, closes it.
        switch (this.kind) {
        case 0:
        {
            ((ReadBookView) receiver).openReadStyle();
            return;
        }
        default:
        {
            ((ReadBookView) receiver).closeReadStyle();
            return;
        }
        }
    }
}
