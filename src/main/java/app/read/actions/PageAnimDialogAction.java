/*
 * Handles a page-animation choice made in a dialog opened from the reading settings sheet. It
 * dismisses the dialog, clears the current book's own animation and logs one analytics event for
 * the chosen mode. It then stores the mode globally, refreshes the reading page if there is one,
 * saves the config and updates the sheet's label. As a dispatch action it instead prepares the
 * animation and refreshes content on a ReadBookView.
 */
package app.read.actions;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import model.ConfigHolder;
import dialog.PageAnimDialog;
import dispatch.Dispatch;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import checks.NullChecks;

public final class PageAnimDialogAction implements Dispatch.Action, PageAnimDialog.OnAnimSelectListener {
    public final Object dialog;
    public final Object dialogOwner;

    /**
     * For onAnimSelect, dialog must be a PageAnimDialog and dialogOwner a ReadSettingDialog.
     */
    public PageAnimDialogAction(Object dialog, Object dialogOwner) {
        this.dialog = dialog;
        this.dialogOwner = dialogOwner;
    }

    @Override
    public final void onAnimSelect(View view, int anim) {
        PageAnimDialog animDialog = (PageAnimDialog) this.dialog;
        uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog dialogOwner = (uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog) this.dialogOwner;
        NullChecks.checkNotNullParameter(animDialog, "$centerAnimDialog");
        NullChecks.checkNotNullParameter(dialogOwner, "this$0");
        // The dialog is dismissed first, so it closes whatever anim value arrives.
        animDialog.dismiss();
        ConfigHolder holder = ConfigHolder.INSTANCE;
        holder.getClass();
        Book book = ConfigHolder.book;
        // ConfigHolder.book can be null; when it is set, its own page animation is cleared before
        // the global mode is written.
        if (book != null) {
            book.setPageAnim(null);
        }
        // Modes map to events: 0 COVER, 1 SLIDE, 2 SIMULATION, 3 ROLLING, 4 NOTHING. For example
        // anim 2 logs PAGEDOWN_MODE_SIMULATION. A value outside 0 to 4 logs nothing but is still
        // stored below.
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
        // The global mode is written after the event and before the page refresh and the save.
        uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPageAnim(anim);
        uni.UNIDF2211E.ui.book.read.ReadBookActivity activity = dialogOwner.getReadBookActivity();
        // With no reading activity attached, the page is not refreshed, but the mode is still
        // saved and the label updated.
        if (activity != null) {
            activity.refreshReadPage();
        }
        holder.save(false, null);
        dialogOwner.updatePageAnimText();
    }

    /**
     * The receiver must be a ReadBookView; the animation is prepared before the content is
     * refreshed.
     */
    @Override
    public final void invoke(Object receiver) {
        ReadBookView readBookView = (ReadBookView) receiver;
        readBookView.prepareAnim();
        readBookView.refreshContent();
    }
}
