/*
 * Handles two clicks in the general settings screen by action code. Code 0 stores "180" as
 * keep_light, posts true on the keep_light channel and reloads the settings display. Any other
 * code logs an analytics event and opens the activity's number popup for the thread count below
 * tvThreadNum.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;
import prefs.AppPrefs;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.ui.config.SettingActivity;
import app.util.PrefsUtils;

public final class SettingThreadClickListener implements View.OnClickListener {

    // 0 sets the screen keep-light time to 180, anything else opens the thread number popup
    public final int action;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final SettingActivity activity = this.activity;
                PrefsUtils.putPrefString(activity, "keep_light", "180");
                // The post follows the write, so keep_light observers that read the preference
                // when they react get "180".
                LiveEventBus.get("keep_light").post(true);
                activity.loadSettings();
                break;
            default:
                final SettingActivity activity2 = this.activity;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "CURRENT_THREADS_NUMBER");
                final int threadNum = AppPrefs.INSTANCE.getThreadNum();
                final ThreadNumListener threadNumListener = new ThreadNumListener(activity2);
                final TextView textView = activity2.getBinding().tvThreadNum;
                // The popup gets 1 and 80 as its first two numbers, then the current thread count
                // from AppPrefs and a ThreadNumListener.
                activity2.showPopupWindow(1, 80, threadNum, threadNumListener, textView);
                break;
        }
    }

    public SettingThreadClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

}
