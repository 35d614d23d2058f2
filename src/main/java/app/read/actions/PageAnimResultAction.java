/*
 * Handles a page-animation choice made on the standalone reading settings screen. It dismisses the
 * dialog, clears the current book's own animation, logs an analytics event for modes 0 to 4 and
 * stores the mode. It then marks the activity's result intent with UP_PAGE_ANIM, saves the config
 * and refreshes the label. As a dispatch action it saves progress and finishes the page animation
 * on a ReadBookView.
 */
package app.read.actions;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import model.ConfigHolder;
import dialog.PageAnimDialog;
import dispatch.Dispatch;
import state.PageState;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import checks.NullChecks;

public final class PageAnimResultAction implements Dispatch.Action, PageAnimDialog.OnAnimSelectListener {
    public final Object dialog;
    public final Object activity;

    /**
     * For onAnimSelect, dialog must be a PageAnimDialog and activity a ReadSettingActivity.
     */
    public PageAnimResultAction(Object dialog, Object activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onAnimSelect(View view, int anim) {
        PageAnimDialog animDialog = (PageAnimDialog) this.dialog;
        uni.UNIDF2211E.ui.config.ReadSettingActivity activity = (uni.UNIDF2211E.ui.config.ReadSettingActivity) this.activity;
        NullChecks.checkNotNullParameter(animDialog, "$centerAnimDialog");
        NullChecks.checkNotNullParameter(activity, "this$0");
        animDialog.dismiss();
        ConfigHolder holder = ConfigHolder.INSTANCE;
        holder.getClass();
        // A null book is skipped; otherwise its own animation is cleared so only the global mode
        // is set below.
        Book book = ConfigHolder.book;
        if (book != null) {
            book.setPageAnim(null);
        }
        // The same 0 to 4 mapping picks the event, so anim 3 logs PAGEDOWN_MODE_ROLLING. An anim
        // of 5 or -1 logs nothing yet is still stored.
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
        uni.UNIDF2211E.help.ReadBookConfig.INSTANCE.setPageAnim(anim);
        // The flag goes onto the activity's own intent, which is then returned as the result; -1
        // is Activity.RESULT_OK.
        activity.getIntent().putExtra("UP_PAGE_ANIM", true);
        activity.setResult(-1, activity.getIntent());
        // The config is saved only after the new mode and the result are set.
        holder.save(false, null);
        activity.refreshPageAnimText();
    }

    @Override
    public final void invoke(Object receiver) {
        // For invoke the second constructor argument must be a PageState, or this cast throws
        // ClassCastException.
        PageState pageState = (PageState) this.activity;
        ReadBookView readBookView = (ReadBookView) receiver;
        // Progress is saved on the receiver before its page animation is finished.
        readBookView.saveProgress();
        int index = pageState.index;
        readBookView.finishPageAnim();
    }
}
