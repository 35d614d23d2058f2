/*
 * Handles two clicks in the general settings screen by action code. Code 0 opens the activity's
 * number popup for the download count below tvDownloadNum. Any other code restores fixed values
 * across ReadBookConfig, plain preferences and AppPrefs, then reloads the screen.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import checks.NullChecks;
import prefs.AppPrefs;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.config.SettingActivity;
import app.util.PrefsUtils;

public final class SettingResetClickListener implements View.OnClickListener {

    // 0 opens the download number popup, anything else resets all settings to their defaults
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final SettingActivity activity = this.activity;
                final int downloadNum = AppPrefs.INSTANCE.getDownloadNum();
                final DownloadNumListener downloadNumListener = new DownloadNumListener(activity);
                final TextView textView = activity.getBinding().tvDownloadNum;
                // The popup gets 1 and 9999 as its first two numbers, then the current download
                // count from AppPrefs and a DownloadNumListener.
                activity.showPopupWindow(1, 9999, downloadNum, downloadNumListener, textView);
                break;
            default:
                final SettingActivity activity2 = this.activity;
                final ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // The page animation goes back to 0 in the shared reading config before the
                // tap-zone map is rewritten.
                readBookConfig.setPageAnim(0);
                PrefsUtils.putPrefInt(activity2, "clickActionTopLeft", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionMiddleLeft", 2);
                // The reset repeats the click right layout, including the bottom-left zone.
                PrefsUtils.putPrefInt(activity2, "clickActionBottomLeft", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionTopCenter", 2);
                PrefsUtils.putPrefInt(activity2, "clickActionTopRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionMiddleRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionBottomRight", 1);
                PrefsUtils.putPrefInt(activity2, "clickActionBottomCenter", 1);
                // keep_light becomes "-1" here, next to the "60" and "180" the keep-light buttons
                // store, and it is still written as a string.
                PrefsUtils.putPrefString(activity2, "keep_light", "-1");
                final AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Shadow resets to 10, the thread count to 16 and the download count to 40 through
                // AppPrefs, while fontScale resets to 10 as a plain int preference.
                appPrefs.setShadow(10);
                App app = App.instance;
                NullChecks.checkNotNull(app);
                // auto_refresh is written against the application object, while the other flags
                // are written against the activity.
                PrefsUtils.putPrefBoolean(app, "auto_refresh", true);
                PrefsUtils.putPrefBoolean(activity2, "process_text", true);
                PrefsUtils.putPrefBoolean(activity2, "autoChangeSource", true);
                PrefsUtils.putPrefBoolean(activity2, "volumeKeyPage", true);
                PrefsUtils.putPrefBoolean(activity2, "volumeKeyPageOnPlay", true);
                PrefsUtils.putPrefInt(activity2, "fontScale", 10);
                appPrefs.setDisplayMode("1");
                appPrefs.setThreadNum(16);
                PrefsUtils.putPrefBoolean(activity2, "transparentStatusBar", true);
                PrefsUtils.putPrefBoolean(activity2, "immNavigationBar", true);
                appPrefs.setCustomPath("");
                appPrefs.setDownloadNum(40);
                // Jump is reset to off, while every boolean preference above is set to true.
                appPrefs.setJumpEnabled(false);
                // No event bus posts happen during the reset, so keep_light observers are not
                // notified; loadSettings runs last, after every value has been written.
                activity2.loadSettings();
                break;
        }
    }

    public SettingResetClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

}
