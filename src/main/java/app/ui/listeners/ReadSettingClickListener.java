/*
 * Handles two clicks in the read settings screen by action code. Code 0 opens a page animation
 * dialog seeded with ReadBookConfig's current animation and hands the pick to
 * PageAnimResultAction. Any other code logs a font size event and shows a number popup, seeded
 * with the current text size and reporting to a FontSizeListener, anchored below the tvLine text
 * view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import app.read.actions.PageAnimResultAction;
import checks.NullChecks;
import dialog.PageAnimDialog;
import ui.popup.ThreadNumPopup;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;

public final class ReadSettingClickListener implements View.OnClickListener {

    // 0 opens the page animation dialog, anything else the font size popup
    public final int action;
    public final ReadSettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final ReadSettingActivity activity = this.activity;
                final PageAnimDialog pageAnimDialog = new PageAnimDialog(activity, ReadBookConfig.INSTANCE.getPageAnim());
                pageAnimDialog.setOnSelectListener(new PageAnimResultAction(pageAnimDialog, activity));
                pageAnimDialog.show();
                break;
            default:
                final ReadSettingActivity activity2 = this.activity;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "FONT_SIZE");
                final ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                final int textSize = readBookConfig.getTextSize();
                final FontSizeListener fontSizeListener = new FontSizeListener(activity2);
                final TextView textView = activity2.getBinding().tvLine;
                // A new popup is built on every click and stored in the activity's pageModeHelper
                // field, replacing any earlier one; it is built from 1, 50, the current text size
                // and the listener.
                activity2.pageModeHelper = new ThreadNumPopup(activity2, 1, 50, textSize, fontSizeListener);
                // showAsDropDown is called only when the popup is not already on screen, and it
                // drops the popup below tvLine.
                if (!activity2.pageModeHelper.isShowing()) {
                    final PopupWindow popupWindow = activity2.pageModeHelper;
                    NullChecks.checkNotNull(popupWindow);
                    popupWindow.showAsDropDown(textView);
                    break;
                }
                break;
        }
    }

    public ReadSettingClickListener(ReadSettingActivity readSettingActivity, int action) {
        this.action = action;
        this.activity = readSettingActivity;
    }

}
