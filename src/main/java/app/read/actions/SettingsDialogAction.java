/*
 * Shared listener for three settings dialogs, plus a dispatch action that shows settings on a
 * ReadBookView. As a line-dialog listener it applies a line-spacing preset with fixed padding and
 * re-lays out the reading activity. As a page-animation listener on the settings screen it logs
 * and stores the mode, saves the config and refreshes the label. As a search-type listener it
 * stores the precision-search flag and relabels the search screen. What owner and dialog hold
 * depends on which callback the instance was built for.
 */
package app.read.actions;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import model.ConfigHolder;
import app.dialog.LineDialog;
import dialog.PageAnimDialog;
import app.dialog.SearchTypeDialog;
import dispatch.Dispatch;
import app.util.PrefsUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import checks.NullChecks;

public final class SettingsDialogAction implements Dispatch.Action, LineDialog.SelectListener, SearchTypeDialog.OnSearchTypeListener, PageAnimDialog.OnAnimSelectListener {
    public final Object owner;
    public final Object dialog;

    /**
     * Roles per callback: onSelect takes a LineDialog and a ReadSettingDialog, onAnimSelect a
     * PageAnimDialog and a SettingActivity, and onMatchChanged a SearchActivity and a
     * SearchTypeDialog, each given as owner and then dialog.
     */
    public SettingsDialogAction(Object owner, Object dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onSelect(View view, String selected) {
        // In this callback owner is the LineDialog and dialog the ReadSettingDialog, so the local
        // named dialog is the settings sheet.
        LineDialog lineDialog = (LineDialog) this.owner;
        uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog dialog = (uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog) this.dialog;
        NullChecks.checkNotNullParameter(lineDialog, "$centerLineDialog");
        NullChecks.checkNotNullParameter(dialog, "this$0");
        // The dialog is dismissed before the choice is read, so it closes even on a null or
        // unknown selection.
        lineDialog.dismiss();
        // Presets: "0" gives line spacing extra 16, "1" gives 18 and "2" gives 20. Every preset
        // sets left and right padding to 30 and top and bottom padding to 6. For example "1"
        // stores 18, 30, 30, 6, 6, while any other string leaves the config unchanged.
        if (selected != null) {
            switch (selected) {
            case "0":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setLineSpacingExtra(16);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingLeft(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingRight(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingTop(6);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingBottom(6);
                dialog.updateLineSpacingText();
                // When getReadBookActivity returns null, the new values and the label still
                // change, but no layout is applied.
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialog.getReadBookActivity();
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            case "1":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setLineSpacingExtra(18);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingLeft(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingRight(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingTop(6);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingBottom(6);
                dialog.updateLineSpacingText();
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialog.getReadBookActivity();
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            case "2":
            {
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setLineSpacingExtra(20);
                // Only preset "2" also sets paragraph spacing, to 12; presets "0" and "1" leave
                // the paragraph spacing as it was.
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setParagraphSpacing(12);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingLeft(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingRight(30);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingTop(6);
                uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPaddingBottom(6);
                dialog.updateLineSpacingText();
                uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialog.getReadBookActivity();
                if (activity != null) {
                    activity.applyLayout();
                }
                return;
            }
            }
        }
    }

    @Override
    public final void onAnimSelect(View view, int anim) {
        // Here owner is the PageAnimDialog and dialog the SettingActivity.
        PageAnimDialog animDialog = (PageAnimDialog) this.owner;
        uni.UNIDF2211E.ui.config.SettingActivity activity = (uni.UNIDF2211E.ui.config.SettingActivity) this.dialog;
        NullChecks.checkNotNullParameter(animDialog, "$centerAnimDialog");
        NullChecks.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed first, and a null ConfigHolder.book simply skips the per-book
        // reset.
        animDialog.dismiss();
        ConfigHolder holder = ConfigHolder.INSTANCE;
        holder.getClass();
        Book book = ConfigHolder.book;
        if (book != null) {
            book.setPageAnim(null);
        }
        // Events map 0 COVER, 1 SLIDE, 2 SIMULATION, 3 ROLLING, 4 NOTHING. For example anim 1 logs
        // PAGEDOWN_MODE_SLIDE, and anim 9 logs nothing but is still stored.
        if (anim != 0) {
            if (anim != 1) {
                if (anim != 2) {
                    if (anim != 3) {
                        if (anim == 4) {
                            App.AppHolder appHolder = App.holder;
                            App holderInstance = App.instance;
                            NullChecks.checkNotNull(holderInstance);
                            MobclickAgent.onEvent(holderInstance, "PAGEDOWN_MODE_NOTHING");
                        }
                    } else {
                        App.AppHolder appHolder = App.holder;
                        App holderInstance = App.instance;
                        NullChecks.checkNotNull(holderInstance);
                        MobclickAgent.onEvent(holderInstance, "PAGEDOWN_MODE_ROLLING");
                    }
                } else {
                    App.AppHolder appHolder = App.holder;
                    App holderInstance = App.instance;
                    NullChecks.checkNotNull(holderInstance);
                    MobclickAgent.onEvent(holderInstance, "PAGEDOWN_MODE_SIMULATION");
                }
            } else {
                App.AppHolder appHolder = App.holder;
                App holderInstance = App.instance;
                NullChecks.checkNotNull(holderInstance);
                MobclickAgent.onEvent(holderInstance, "PAGEDOWN_MODE_SLIDE");
            }
        } else {
            App.AppHolder appHolder = App.holder;
            App holderInstance = App.instance;
            NullChecks.checkNotNull(holderInstance);
            MobclickAgent.onEvent(holderInstance, "PAGEDOWN_MODE_COVER");
        }
        // Unlike the reading-sheet variants, no reading page is refreshed here: the mode is stored
        // and saved, and then the label is updated.
        uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPageAnim(anim);
        holder.save(false, null);
        activity.updatePageAnimText();
    }

    @Override
    public final void onMatchChanged(boolean isMatch) {
        // Here owner is the SearchActivity and dialog the SearchTypeDialog.
        uni.UNIDF2211E.ui.book.search.SearchActivity activity = (uni.UNIDF2211E.ui.book.search.SearchActivity) this.owner;
        SearchTypeDialog typeDialog = (SearchTypeDialog) this.dialog;
        NullChecks.checkNotNullParameter(activity, "this$0");
        NullChecks.checkNotNullParameter(typeDialog, "$dialog");
        PrefsUtils.putBoolean(activity, "precisionSearch", isMatch);
        // The label is chosen from the flag read back from preferences with a default of false, so
        // it matches what was just stored. A true isMatch selects the first of the two texts.
        activity.getBinding().tvSearchType.setText(PrefsUtils.getBoolean(activity, "precisionSearch", false) ? "精准搜索" : "模糊搜索");
        // The dialog is dismissed only after the flag is stored and the label updated.
        typeDialog.dismiss();
    }

    /**
     * The receiver must be a ReadBookView, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object receiver) {
        ((ReadBookView) receiver).showSettings();
    }
}
