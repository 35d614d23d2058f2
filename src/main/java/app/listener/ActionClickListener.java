/*
 * Routes a click to one of many screen-specific actions: the constructor stores a target object
 * and an integer kind, and onClick switches on kind, casts the target to the type that kind
 * expects, and runs that screen's action. Kinds 0 through 22 each serve one screen, dialog or
 * popup, and any other kind falls to the default branch, which treats the target as a
 * MoreActionPopup. A kind paired with the wrong target type fails with ClassCastException on the
 * first click, not at construction. The branches call back into the target's own methods, log
 * analytics events, write preferences, or open popups, dialogs and pickers.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.alibaba.fastjson.JSON;
import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.BackupRestoreFromLocal;
import app.ui.listeners.RestoreUsePermissionAction;
import app.ui.listeners.StyleDismissListener;
import app.ui.listeners.StyleTitleListener;
import app.util.AppPreferences;
import app.util.ConfigUtils;
import app.util.PrefsUtils;
import app.util.StringCompare;
import app.util.UiUtils;
import analytics.AnalyticsUtils;
import app.dialog.KeepLightDialog;
import app.dialog.CheckOptionDialog;
import app.dialog.SearchSourceDialog;
import coroutines.Launcher;
import kotlin.text.StringsKt;
import permission.PermissionList;
import bookshelf.CacheConfirmListener;
import kotlin.jvm.internal.Intrinsics;
import ui.popup.GenderPopup;
import ui.popup.MoreActionPopup;
import ui.popup.SortPopup;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.TuiJianSearchAdapter;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.config.BackupConfigActivity;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.welcome.WelcomeActivity;
import readmenu.OpenCatalogueAction;
import aloud.ReadAloudControl;
import prefs.AppPrefs;
import kotlin.text.Charsets;
import permission.PermissionRequest;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and so also fixes the runtime type that target must
     * have.
     */
    public final int kind;
    /**
     * Screen object the chosen branch casts to and acts on; it is held for the listener's whole
     * lifetime.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; the two must agree or the cast in onClick fails.
     */
    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch ends with break, so a click runs exactly one action; only kinds 0 to 22 are
     * matched explicitly.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Shared scratch value that must start at 0: case 10 uses it as the loop counter over the
        // three picked indices, and case 12 reuses it as a 0/1 "backup folder is writable" flag.
        int i = 0;
        switch (kind) {
            case 0:
                DialogFragment dialog = (ImportReplaceRuleDialog)target;
                // Kinds 0 to 19 null-check the target first, so a null target fails with
                // NullPointerException here rather than later inside the action.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                break;
            case 1:
                AudioPlayActivity activity = (AudioPlayActivity)target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            case 2:
                BookInfoActivity activity1 = (BookInfoActivity)target;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                App applicationContext = App.instance;
                Intrinsics.checkNotNull(applicationContext);
                // The event is sent to two analytics paths, MobclickAgent and AnalyticsUtils,
                // under the same name.
                MobclickAgent.onEvent(applicationContext, "INFO_LISTEN");
                App context = App.instance;
                Intrinsics.checkNotNull(context);
                AnalyticsUtils.logEvent(context, "INFO_LISTEN", Arrays.asList("INFO_LISTEN"));
                // The book only opens once the view model's LiveData holds a value; while it is
                // still null the click does nothing after logging.
                Book it = activity1.getViewModel().bookData.getValue();
                if (it != null) {
                    activity1.readBook(it, true, false);
                    break;
                }
                break;
            case 3:
                BookInfoEditActivity activity2 = (BookInfoEditActivity)target;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                ConfigUtils.show(activity2.coverLauncher);
                break;
            case 4:
                ReadMenu readMenu = (ReadMenu)target;
                Intrinsics.checkNotNullParameter(readMenu, "this$0");
                App applicationContext2 = App.instance;
                Intrinsics.checkNotNull(applicationContext2);
                MobclickAgent.onEvent(applicationContext2, "CATALOGUE_READ");
                // The catalogue is opened through closeMenuThen, so the menu finishes closing
                // before OpenCatalogueAction runs.
                readMenu.closeMenuThen(new OpenCatalogueAction(readMenu));
                break;
            case 5:
                AutoReadDialog autoReadDialog = (AutoReadDialog)target;
                Intrinsics.checkNotNullParameter(autoReadDialog, "this$0");
                // The bar and the stored auto-read speed are both set to 38, so the UI and the
                // config agree before updateSpeedText redraws the label.
                autoReadDialog.getBinding().speedBar.setProgress(38.0F);
                ReadBookConfig.INSTANCE.setAutoReadSpeed(38);
                autoReadDialog.updateSpeedText();
                break;
            case 6:
                DialogFragment dialog1 = (ClickActionConfigDialog)target;
                Intrinsics.checkNotNullParameter(dialog1, "this$0");
                dialog1.dismissAllowingStateLoss();
                break;
            case 7:
                ReadAloudDialog dialog2 = (ReadAloudDialog)target;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                Context requireContext11 = dialog2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext()");
                // Read-aloud is stopped before the dialog is dismissed; requireContext throws
                // IllegalStateException if the dialog is no longer attached to a context.
                ReadAloudControl.stop(requireContext11);
                dialog2.dismissAllowingStateLoss();
                break;
            case 8:
                ReadStyleDialog dialog3 = (ReadStyleDialog)target;
                Intrinsics.checkNotNullParameter(dialog3, "this$0");
                // The stored style is set to "0" first so refreshStyle reads it; the host read
                // activity must exist, or checkNotNull throws, and its style is applied before its
                // content is refreshed.
                AppPrefs.INSTANCE.setReadStyle("0");
                dialog3.refreshStyle();
                ReadBookActivity u = dialog3.getReadActivity();
                Intrinsics.checkNotNull(u);
                u.applyStyle();
                FullBaseReadBookActivity u8 = dialog3.getReadActivity();
                Intrinsics.checkNotNull(u8);
                u8.refreshContent();
                break;
            case 9:
                BaseActivity activity3 = (ResultActivity)target;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                activity3.finish();
                break;
            case 10:
                SearchActivity activity4 = (SearchActivity)target;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // When getMaleLike returns 1, the female_ss_hot.json asset is read, and for any
                // other value male_ss_hot.json is read; both are decoded as UTF-8.
                int maleStatus = AppPreferences.getMaleLike(App.instance);
                String json;
                // the bundled hot list depends on the preferred gender
                if (maleStatus == 1) {
                    Context application5 = App.instance;
                    Intrinsics.checkNotNull(application5);
                    AssetManager assets2 = application5.getAssets();
                    byte[] bs = app.util.AssetUtils.readAsset("extraData", File.separator, "female_ss_hot.json", assets2, "App.instance().assets.op\u2026${\"female_ss_hot.json\"}\")");
                    Charset charset = Charsets.UTF_8;
                    json = new String(bs, charset);
                } else {
                    Context application6 = App.instance;
                    Intrinsics.checkNotNull(application6);
                    AssetManager assets3 = application6.getAssets();
                    byte[] bs = app.util.AssetUtils.readAsset("extraData", File.separator, "male_ss_hot.json", assets3, "App.instance().assets.op\u2026r}${\"male_ss_hot.json\"}\")");
                    Charset charset = Charsets.UTF_8;
                    json = new String(bs, charset);
                }
                // The JSON array is parsed into CustomBookBean objects and kept whole in hotWords,
                // while only a three-item sample goes to the adapter.
                List<CustomBookBean> parseArray = JSON.parseArray(json, CustomBookBean.class);
                Intrinsics.checkNotNullExpressionValue(parseArray, "parseArray(\n            \u2026:class.java\n            )");
                activity4.hotWords = parseArray;
                // show three randomly picked entries
                int[] indexes = activity4.randomIndices(3, parseArray.size());
                ArrayList list = new ArrayList();
                while (i < 3) {
                    int index = indexes[i];
                    list.add(activity4.hotWords.get(index));
                    i++;
                }
                TuiJianSearchAdapter adapter = activity4.recommendAdapter;
                // If the recommend adapter has not been created yet, hotWords is still updated but
                // nothing is redrawn.
                if (adapter != null) {
                    adapter.books = list;
                    adapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 11:
                BookSourceActivity activity5 = (BookSourceActivity)target;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                // Group 0 is passed straight to selectGroup; the click adds no other state.
                activity5.selectGroup(0);
                break;
            case 12:
                BackupConfigActivity activity6 = (BackupConfigActivity)target;
                Intrinsics.checkNotNullParameter(activity6, "this$0");
                App applicationContext6 = App.instance;
                Intrinsics.checkNotNull(applicationContext6);
                MobclickAgent.onEvent(applicationContext6, "MY_DATA_RESUME_CLICK");
                App context2 = App.instance;
                Intrinsics.checkNotNull(context2);
                AnalyticsUtils.logEvent(context2, "MY_DATA_RESUME_CLICK", Arrays.asList("MY_DATA_RESUME_CLICK"));
                // The saved backup location decides the path: an empty or missing value opens the
                // restore picker, a content URI is checked for write access, and any other string
                // goes through the storage-permission request.
                String string = PrefsUtils.getString(activity6, "backupUri", null);
                if (string != null && string.length() > 0) {
                    if (StringCompare.isContentUri(string)) {
                        DocumentFile fromTreeUri = DocumentFile.fromTreeUri(activity6, Uri.parse(string));
                        if (fromTreeUri != null) {
                            // i becomes 1 only when the tree URI resolves and canWrite is true; a
                            // null DocumentFile leaves it at 0, which falls through to the picker.
                            i = fromTreeUri.canWrite() ? 1 : 0;
                        }
                        if (i != 0) {
                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity6);
                            BackupRestoreFromLocal action3 = new BackupRestoreFromLocal(activity6, string);
                            // The restore runs as a coroutine in the activity's lifecycle scope,
                            // so it is tied to that activity's lifecycle.
                            Launcher.launch(scope, null, null, (coroutineScope, continuation) -> action3.run((kotlin.coroutines.Continuation) continuation), 3);
                            break;
                        } else {
                            // An unwritable or unresolvable content URI is not retried; the user
                            // chooses a folder again through the restore launcher.
                            ConfigUtils.show(activity6.getRestoreLauncher());
                            break;
                        }
                    } else {
                        PermissionRequest.Builder builder = new PermissionRequest.Builder(activity6);
                        // Arrays.copyOf keeps the first two entries of PermissionList.STORAGE,
                        // padding with null if the list is shorter.
                        builder.addPermissions(Arrays.copyOf(PermissionList.STORAGE, 2));
                        builder.params.rationaleResId = R.string.tip_perm_request_storage;
                        // The restore from this path runs only after the permission is granted,
                        // with the same saved string passed to RestoreUsePermissionAction.
                        builder.onGranted(new RestoreUsePermissionAction(string));
                        builder.request();
                        break;
                    }
                } else {
                    ConfigUtils.show(activity6.getRestoreLauncher());
                    break;
                }
            case 13:
                MoreSettingActivity activity7 = (MoreSettingActivity)target;
                Intrinsics.checkNotNullParameter(activity7, "this$0");
                // "-1" is written to keep_light, and a true event is posted on the same-named bus
                // channel so any observers reload it; the screen then refreshes its own display.
                PrefsUtils.putString(activity7, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(true);
                activity7.refreshKeepLight();
                break;
            case 14:
                ReadSettingActivity activity8 = (ReadSettingActivity)target;
                Intrinsics.checkNotNullParameter(activity8, "this$0");
                // Same pattern as the previous kind, but it stores "120" and refreshes the
                // read-settings screen.
                PrefsUtils.putString(activity8, "keep_light", "120");
                LiveEventBus.get("keep_light").post(true);
                activity8.refreshSettings();
                break;
            case 15:
                StyleActivity activity9 = (StyleActivity)target;
                Intrinsics.checkNotNullParameter(activity9, "this$0");
                StyleTitleListener listener = new StyleTitleListener(activity9);
                // A new SortPopup is built on every click and stored in themeSettings, replacing
                // any earlier instance, with its dismiss listener attached before it is shown.
                activity9.themeSettings = new SortPopup(activity9, listener);
                activity9.themeSettings.setOnDismissListener(new StyleDismissListener(activity9));
                PopupWindow popupWindow = activity9.themeSettings;
                Intrinsics.checkNotNull(popupWindow);
                if (!popupWindow.isShowing()) {
                    PopupWindow popupWindow2 = activity9.themeSettings;
                    Intrinsics.checkNotNull(popupWindow2);
                    // The popup is shown over rootLayout with zero offsets, and then dimWindow is
                    // called while it is open.
                    popupWindow2.showAtLocation(activity9.getBinding().rootLayout, 17, 0, 0);
                    activity9.dimWindow();
                    break;
                }
                break;
            case 16:
                MainActivity activity10 = (MainActivity)target;
                Intrinsics.checkNotNullParameter(activity10, "this$0");
                // A booksType of 0 only shows a toast; any other value logs the stop-cache event
                // to both analytics paths and asks for confirmation.
                if (activity10.booksType == 0) {
                    UiUtils.showToast(activity10, "请先选择要取消缓存的书籍");
                } else {
                    App applicationContext14 = App.instance;
                    Intrinsics.checkNotNull(applicationContext14);
                    MobclickAgent.onEvent(applicationContext14, "BOOKS_SHUJIA_CACHE_STOP");
                    App context8 = App.instance;
                    Intrinsics.checkNotNull(context8);
                    AnalyticsUtils.logEvent(context8, "BOOKS_SHUJIA_CACHE_STOP", Arrays.asList("BOOKS_SHUJIA_CACHE_STOP"));
                    // CacheConfirmListener receives false and handles the confirm result; this
                    // click itself changes no cache state.
                    activity10.showConfirmDialog("请问是否需要停止缓存所选书籍？", "确定", "取消", new CacheConfirmListener(false));
                }
                break;
            case 17:
                FenLeiFragment fragment = (FenLeiFragment)target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity requireActivity = fragment.requireActivity();
                // A fresh GenderPopup is created each click with a MaleLikeListener, so the
                // isShowing check below is made on a popup that has not been shown yet.
                PopupWindow popupWindow4 = new GenderPopup(requireActivity, new MaleLikeListener());
                if (!popupWindow4.isShowing()) {
                    // Offsets of -5dp and +5dp shift the dropdown left and down relative to the
                    // gender title.
                    popupWindow4.showAsDropDown(fragment.getBinding().titleView, -ConfigUtils.dpToPx(fragment.requireContext(), 5.0), ConfigUtils.dpToPx(fragment.requireContext(), 5.0));
                    break;
                }
                break;
            case 18:
                PurifyRuleActivity activity11 = (PurifyRuleActivity)target;
                Intrinsics.checkNotNullParameter(activity11, "this$0");
                // Adding the rule is left entirely to the activity's addRule.
                activity11.addRule();
                break;
            case 19:
                WelcomeActivity activity12 = (WelcomeActivity)target;
                Intrinsics.checkNotNullParameter(activity12, "this$0");
                // Unlike the other analytics calls, App.instance is passed here without a null
                // check.
                MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE");
                try {
                    // When canOpenAsIs is true, the stored guide URL is opened unchanged;
                    // otherwise every case-sensitive "snssdk1128" in it is replaced with
                    // "snssdk2329" before it is opened.
                    if (app.util.GuideLinks.canOpenAsIs(activity12)) {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(AppPreferences.getOwnGuideJumpUrl(activity12)));
                        activity12.startActivity(intent2);
                    } else {
                        String guideUrl = AppPreferences.getOwnGuideJumpUrl(activity12);
                        Intrinsics.checkNotNullExpressionValue(guideUrl, "getOWNGuideJumpUrl(this@WelcomeActivity)");
                        Uri parse = Uri.parse(StringsKt.replace(guideUrl, "snssdk1128", "snssdk2329", false));
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        activity12.startActivity(intent);
                    }
                    break;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    break;
                }
            case 20:
                // Kinds 20 to 22 and the default branch skip the null check; a null target fails
                // at the first member access instead.
                KeepLightDialog dialog4 = (KeepLightDialog)target;
                // The option string is set first so updateIcons draws the state that was just
                // selected.
                dialog4.option = "-1";
                dialog4.updateIcons();
                break;
            case 21:
                CheckOptionDialog dialog5 = (CheckOptionDialog)target;
                dialog5.option = "0";
                dialog5.updateCheckIcons();
                break;
            case 22:
                SearchSourceDialog dialog6 = (SearchSourceDialog)target;
                if (dialog6.listener != null) {
                    // The clicked view and the currently selected group go to the listener; if no
                    // listener is set, the click is ignored.
                    dialog6.listener.onSelect(view, dialog6.selectedGroup);
                    break;
                }
                break;
            default:
                // Every kind not matched above lands here, so the target must be a
                // MoreActionPopup; it is dismissed before onImportByLocal runs.
                MoreActionPopup popup1 = (MoreActionPopup)target;
                popup1.dismiss();
                popup1.listener.onImportByLocal();
                break;
        }
    }
}
