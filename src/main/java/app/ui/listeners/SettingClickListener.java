/*
 * Handles two clicks in the general settings screen by action code. Code 0 shows a font scale
 * popup below tvFontScale, seeded from the fontScale preference and reporting through a
 * FontScaleListener. Any other code logs an analytics event, writes the same preset tap-zone map
 * as the read settings screen and updates the zone images.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;
import ui.popup.FontScalePopup;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.config.SettingActivity;
import app.util.PrefsUtils;

public final class SettingClickListener implements View.OnClickListener {

    // 0 opens the font scale popup, anything else applies the "click right" page turn layout
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final SettingActivity activity = this.activity;
                // A missing fontScale preference reads as 0, so the popup is seeded with 0 rather
                // than the 10 that the reset listener stores.
                final int fontScale = PrefsUtils.getPrefInt(activity, "fontScale", 0);
                final FontScaleListener fontScaleListener = new FontScaleListener(activity);
                // Each click builds a new popup and stores it in the activity's fontScalePopup
                // field, so the activity always holds the latest one.
                activity.fontScalePopup = new FontScalePopup(activity, fontScale, fontScaleListener);
                // Only a popup that is not yet showing gets anchored below tvFontScale.
                if (!activity.fontScalePopup.isShowing()) {
                    final PopupWindow popupWindow = activity.fontScalePopup;
                    NullChecks.checkNotNull(popupWindow);
                    popupWindow.showAsDropDown(activity.getBinding().tvFontScale);
                    break;
                }
                break;
            default:
                final SettingActivity activity2 = this.activity;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "CLICK_RIGHT");
                // The left zones and top center get 2, and the right zones and bottom center get
                // 1. Middle center is not written, so it keeps its stored value.
                PrefsUtils.putPrefInt(activity2, "clickActionTopLeft", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionMiddleLeft", 2);
                // This sets clickActionBottomLeft.
                PrefsUtils.putPrefInt(activity2, "clickActionBottomLeft", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionTopCenter", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionTopRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionMiddleRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionBottomRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionBottomCenter", 1);
                // The images are updated only after all eight writes, so they match the complete
                // new map.
                activity2.updateHandleImages();
                break;
        }
    }

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

}
