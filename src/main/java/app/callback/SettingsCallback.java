/*
 * Lets one object act as several unrelated callbacks, each casting the stored owner to its own
 * expected type. mode is consulted only in onActivityResult (2 versus any other) and onToggle (0
 * versus any other). attachCompleter, invoke and onItemClick ignore it, so the owner's type must
 * match whichever callback is actually invoked. Activity result branches do nothing when the
 * returned uri is null. The toggle branches persist preferences and then notify other parts of the
 * app.
 */
package app.callback;

import analytics.AnalyticsUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import f3.p_2;



import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

import app.util.AppPreferences;
import app.util.ConfigUtils;
import app.util.PrefsUtils;

import q1.i1_2;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.TuiJianAdapter;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.document.HandleFileContract;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiFragment;
import uni.UNIDF2211E.ui.main.fenlei.RankTopMaleAdapter;
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceActivity;
import uni.UNIDF2211E.widget.SwitchButton;

public final class SettingsCallback implements CallbackToFutureAdapter.Resolver, p_2.a, ActivityResultCallback, TuiJianAdapter.OnItemClickListener, RankTopMaleAdapter.OnItemClickListener, SwitchButton.OnToggleListener {
    /**
     * Cast to a different class in each method and branch; a mismatch throws ClassCastException.
     */
    public final Object owner;
    /**
     * Only onActivityResult and onToggle read this.
     */
    public final int mode;

    public SettingsCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the completer to Camera2CameraControl.h, so the future resolves however that
        // method completes it.
        return Camera2CameraControl.h((Camera2CameraControl) owner, completer);
    }

    @Override
    public void invoke(Object result) {
        q1.g0_2 target = (q1.g0_2) owner;
        i1_2.b_2 listener = (i1_2.b_2) result;
        // Passes the target's y value to the listener's S.
        listener.S(target.y);
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.mode) {
            // Mode 2 stores the picked uri as a string in AppPrefs and shows it.
            case 2:
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) owner;
                HandleFileContract.Result fileResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(otherSettingActivity, "this$0");
                Uri uri = fileResult.uri;
                if (uri != null) {
                    AppPrefs appPrefs = AppPrefs.INSTANCE;
                    appPrefs.setSelectedPath(uri.toString());
                    // The label is filled from what AppPrefs returns, not from uri, and a null
                    // path shows as an empty string.
                    otherSettingActivity.getBinding().tvBooksUri.setText(appPrefs.getSelectedPath() == null ? "" : appPrefs.getSelectedPath());
                    break;
                }
                break;
            // Any mode other than 2 lands here, so owner must be an RssSourceActivity.
            default:
                RssSourceActivity rssSourceActivity = (RssSourceActivity) owner;
                HandleFileContract.Result exportResult = (HandleFileContract.Result) result;
                Intrinsics.checkNotNullParameter(rssSourceActivity, "this$0");
                Uri exportUri = exportResult.uri;
                if (exportUri != null) {
                    // On a non-null uri, shows the export_success alert, which receives both the
                    // uri and the activity. A null uri shows nothing.
                    AnalyticsUtils.showAlert(rssSourceActivity, R.string.export_success, null, new alert.ExportSuccessAlert(exportUri, rssSourceActivity));
                    break;
                }
        }
    }

    @Override
    public void onItemClick(View view, int position, CategoryListBean.MaleBean malibean) {
        Fragment fragment = (FenLeiFragment) owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Opens FenLeiChildActivity for the clicked category. position and view are not used; only
        // the bean's name is passed.
        Intent intent = new Intent(fragment.requireContext(), FenLeiChildActivity.class);
        intent.putExtra("name", malibean.name);
        // Only a stored value of exactly 1 gives female; 0, 2 or any other value gives male.
        intent.putExtra("gender", AppPreferences.getMaleLike(fragment.requireContext()) == 1 ? "female" : "male");
        fragment.startActivity(intent);
    }

    @Override
    public void onToggle(boolean checked) {
        switch (this.mode) {
            case 0:
                // Mode 0 persists the navigation bar choice and applies it to the reading screen.
                Fragment fragment = (ReadSettingDialog) owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConfigUtils.putBoolean(fragment, "hideNavigationBar", checked);
                // The value is read back from storage with default false, so ReadBookConfig gets
                // what was persisted rather than checked directly.
                ReadBookConfig.INSTANCE.setHideNavigationBar(ConfigUtils.getBoolean(fragment, "hideNavigationBar", false));
                Boolean bool = Boolean.TRUE;
                // Posts true on the upConfig channel so subscribers reload configuration.
                LiveEventBus.get("upConfig").post(bool);
                Activity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached; then the setting is still
                // saved but nothing is recreated.
                if (activity != null) {
                    activity.recreate();
                    break;
                }
                break;
            default:
                // Every mode other than 0 lands here, so owner must be a MoreSettingActivity.
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) owner;
                Intrinsics.checkNotNullParameter(moreSettingActivity, "this$0");
                App app = App.instance;
                // Throws if App.instance has not been set, before any preference is written.
                Intrinsics.checkNotNull(app);
                // The event value is the string true or false.
                MobclickAgent.onEvent(app, "CLICK_RIGHT_PAGEDOWN", String.valueOf(checked));

                // When checked, the three left zones and top center get 1, and the three right
                // zones and bottom center get 2. Unchecked writes the exact opposite for each of
                // the eight keys, so each zone always ends up with 1 or 2.
                if (checked) {
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopLeft", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionMiddleLeft", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomLeft", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopCenter", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopRight", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionMiddleRight", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomRight", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomCenter", 2);
                } else {
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopLeft", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionMiddleLeft", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomLeft", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopCenter", 2);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionTopRight", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionMiddleRight", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomRight", 1);
                    PrefsUtils.putInt(moreSettingActivity, "clickActionBottomCenter", 1);
                }
                break;
        }
    }
}
