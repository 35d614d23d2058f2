/*
 * Routes a click to one of 25 screen-specific actions, chosen by the integer fixed at
 * construction, with a fallback for any other value. Each case casts the stored target to the one
 * type it expects and calls into that object. The pair given to the constructor must therefore
 * match, or a ClassCastException is thrown when the click arrives. Several cases record the click
 * twice, once through MobclickAgent and once through AnalyticsUtils, under the same event name,
 * before acting. Cases 7 and 23 work as a pair: case 7 opens a NumberDialog whose listener holds
 * the settings dialog, and case 23 reads that listener back to apply the chosen text size.
 */
package app.click;

import analytics.AnalyticsUtils;

import model.ConfigHolder;
import model.ScreenHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.documentfile.provider.DocumentFile;

import app.callback.DialogOptionListener;
import app.groupmanage.DeleteSourceListener;
import app.ui.listeners.BackupErrorHandler;
import app.ui.listeners.BackupPermissionCallback;
import app.ui.listeners.BackupResultHandler;
import app.ui.listeners.BackupTask;
import app.ui.listeners.ThreadNumListener;
import app.util.ConfigUtils;
import app.util.DialogShower;
import app.util.PrefsUtils;
import app.util.StringCompare;
import app.util.UiUtils;
import app.dialog.ImportSourceDialog;
import app.dialog.KeepLightDialog;
import app.dialog.NumberDialog;
import app.dialog.SearchSourceDialog;
import app.dialog.NumberDialog.NumberSelectListener;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import permission.PermissionList;
import bookshelf.CacheConfirmListener;
import prefs.AppPrefs;
import coroutine.TaskScope;
import ui.popup.MoreActionPopup;
import ui.popup.ThreadNumPopup;
import readconfig.ChineseConverterListener;
import readconfig.FontWeightListener;
import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.Arrays;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.changecover.ChangeCoverDialog;
import uni.UNIDF2211E.ui.book.changesource.ChangeChapterSourceDialog;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity;
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog;
import uni.UNIDF2211E.ui.book.read.config.ChineseConverter;
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.TextFontWeightConverter;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.config.BackupConfigActivity;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiFragment;
import uni.UNIDF2211E.ui.main.my.MyFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.welcome.WelcomeActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

/**
 * Shared click listener; actionId selects which handler runs on the target object.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * The object the selected case acts on; its runtime type must be the one that actionId's case
     * casts to, for example an AudioPlayActivity for 0 or a Kotlin Function1 for 21.
     */
    public final Object target;
    /**
     * Picks the case in onClick. Values 0 to 24 have their own case, and every other value,
     * negatives included, falls to the default, which expects a MoreActionPopup.
     */
    public final int actionId;


    /**
     * Stores both values without checking them, so a wrong target type only shows up when onClick
     * runs.
     */
    public ClickDispatcher(
            Object target,
            int actionId) {

        this.actionId = actionId;
        this.target = target;
    }


    /**
     * Runs exactly one case and returns. The clicked view is used only by case 21, which forwards
     * it to the stored function.
     */
    @Override
    public final void onClick(View view) {
        int index = actionId;
        switch (index) {

            case 0: {
                AudioPlayActivity audioPlayActivity2 = (AudioPlayActivity) target;
                // Takes the book from the static on ScreenHelper rather than from the activity;
                // when that is null the click does nothing.
                Book simpleBoxBook = ScreenHelper.book;
                if (simpleBoxBook != null) {
                    audioPlayActivity2.bookUrlLauncher.launch(simpleBoxBook.getBookUrl());
                }
                return;
            }

            case 1: {
                ChangeChapterSourceDialog changeChapterSourceDialog2 = (ChangeChapterSourceDialog) target;
                // Blanks both toolbar texts by setting empty strings rather than hiding the
                // toolbar.
                changeChapterSourceDialog2.getBinding().toolBar.setTitle("");
                changeChapterSourceDialog2.getBinding().toolBar.setSubtitle("");
                return;
            }

            case 2: {
                BookInfoActivity bookInfoActivity2 = (BookInfoActivity) target;
                // Uses the current value of the view model's bookData; while it is null the click
                // is ignored.
                Book book2 = bookInfoActivity2.getViewModel().bookData.getValue();
                if (book2 != null) {
                    // Opens the loaded book with both boolean options of readBook set to false.
                    bookInfoActivity2.readBook(book2, false, false);
                }
                return;
            }

            case 3: {
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) target;
                Book book3 = bookInfoEditActivity.getViewModel().bookData.getValue();
                if (book3 != null) {
                    String string = book3.getName();
                    String string2 = book3.getAuthor();
                    ChangeCoverDialog changeCoverDialog2 = new ChangeCoverDialog();
                    Bundle bundle = new Bundle();
                    // The name and author go into the dialog's arguments bundle under the keys
                    // "name" and "author", and the dialog is shown through DialogShower with the
                    // edit activity as host.
                    bundle.putString("name", string);
                    bundle.putString("author", string2);
                    changeCoverDialog2.setArguments(bundle);
                    DialogShower.showDialog(bookInfoEditActivity, changeCoverDialog2);
                }
                return;
            }

            case 4: {
                AutoReadDialog autoReadDialog2 = (AutoReadDialog) target;
                autoReadDialog2.dismiss();
                return;
            }

            case 5: {
                ChineseConverter chineseConverter = (ChineseConverter) target;
                Context context2 = chineseConverter.getContext();
                // Shows an alert titled with R.string.chinese_converter and a null third argument;
                // the listener wraps the converter so the user's choice is passed back to that
                // same view.
                AnalyticsUtils.showAlert(context2, R.string.chinese_converter, null, new ChineseConverterListener(chineseConverter));
                return;
            }

            case 6: {
                ReadAloudDialog readAloudDialog2 = (ReadAloudDialog) target;
                App app2 = App.h;
                MobclickAgent.onEvent(app2, "NEXT_CHAPTER_INFO_LISTEN");
                // Asks the shared ConfigHolder to play the next chapter, then refreshes the dialog
                // so its controls match the new state.
                ConfigHolder.INSTANCE.playNextChapter(true);
                readAloudDialog2.refreshState();
                return;
            }

            case 7: {
                ReadSettingDialog readSettingDialog2 = (ReadSettingDialog) target;
                App app3 = App.h;
                MobclickAgent.onEvent(app3, "FONT_SIZE");
                App app4 = App.h;
                AnalyticsUtils.logEvent(app4, "FONT_SIZE", Arrays.asList(new String[]{"FONT_SIZE"}));
                // Seeds the number dialog with the current text size. The listener built with tag
                // 2 holds this settings dialog and the number dialog, which is the exact shape
                // case 23 casts back to.
                NumberDialog centerNumDialog3 = new NumberDialog(readSettingDialog2.requireActivity(), ReadBookConfig.INSTANCE.getTextSize());
                centerNumDialog3.setOnSelectListener(new DialogOptionListener(readSettingDialog2, centerNumDialog3, 2));
                centerNumDialog3.show();
                return;
            }

            case 8: {
                TextFontWeightConverter textFontWeightConverter = (TextFontWeightConverter) target;
                Context context3 = textFontWeightConverter.getContext();
                // Same pattern as case 5, using the font-weight title and a listener that reports
                // back to the font-weight view.
                AnalyticsUtils.showAlert(context3, R.string.text_font_weight_converter, null, new FontWeightListener(textFontWeightConverter));
                return;
            }

            case 9: {
                SearchActivity searchActivity2 = (SearchActivity) target;
                App app5 = App.h;
                MobclickAgent.onEvent(app5, "SEARCH_SOURCE");
                App app6 = App.h;
                AnalyticsUtils.logEvent(app6, "SEARCH_SOURCE", Arrays.asList(new String[]{"SEARCH_SOURCE"}));
                // Gives the dialog the activity's group names, its sources-by-group data and the
                // saved "searchGroup" preference, which is null when nothing has been saved yet.
                SearchSourceDialog searchSourceDialog3 = new SearchSourceDialog(searchActivity2, searchActivity2.groupNames, searchActivity2.sourcesByGroup, PrefsUtils.getString(searchActivity2, "searchGroup", null));
                searchSourceDialog3.setOnSelectListener(new DialogOptionListener(searchActivity2, searchSourceDialog3, 3));
                searchSourceDialog3.show();
                return;
            }

            case 10: {
                BookSourceActivity bookSourceActivity2 = (BookSourceActivity) target;
                BookNewSourceAdapter bookNewSourceAdapter2 = bookSourceActivity2.sourceAdapter;
                // The adapter's selection is cast to ArrayList. When it is empty, a toast is shown
                // and no dialog opens; otherwise a confirm dialog is shown whose confirm goes to
                // DeleteSourceListener.
                if (((ArrayList) bookNewSourceAdapter2.getSelection()).isEmpty()) {
                    UiUtils.showToast(bookSourceActivity2, "请先选种要删除的书源");
                } else {
                    bookSourceActivity2.showConfirmDialog("确认删除目标？", "确定", "取消", new DeleteSourceListener(bookSourceActivity2));
                }
                return;
            }

            case 11: {
                BackupConfigActivity backupConfigActivity = (BackupConfigActivity) target;
                App app7 = App.h;
                MobclickAgent.onEvent(app7, "MY_DATA_BACKUP_CLICK");
                App app8 = App.h;
                AnalyticsUtils.logEvent(app8, "MY_DATA_BACKUP_CLICK", Arrays.asList(new String[]{"MY_DATA_BACKUP_CLICK"}));
                App app9 = App.h;
                // Reads the stored backup location, and null and "" are handled alike: both send
                // the user to the folder picker through restoreLauncher.
                String string2 = PrefsUtils.getString(app9, "backupUri", null);
                boolean bl2 = string2 == null || string2.length() == 0;
                if (bl2) {
                    ConfigUtils.launch(backupConfigActivity.restoreLauncher);
                } else if (StringCompare.isContentUri(string2)) {
                    DocumentFile documentFile = DocumentFile.fromTreeUri(backupConfigActivity, Uri.parse(string2));
                    if (documentFile != null && documentFile.canWrite()) {
                        // Starts BackupTask on a TaskScope. The error and result callbacks are
                        // attached to the returned scope straight after it is created.
                        TaskScope backupScope = TaskScope.Companion.execute(null, null, new BackupTask(backupConfigActivity, string2, null), 3);
                        BackupErrorHandler backupErrorHandler = new BackupErrorHandler(null);
                        backupScope.errorHandler = new TaskScope.Callback<>(null, backupErrorHandler);
                        BackupResultHandler backupResultHandler = new BackupResultHandler(backupConfigActivity, null);
                        backupScope.resultHandler = new TaskScope.Callback<>(null, backupResultHandler);
                    } else {
                        // A tree that resolves to null or cannot be written sends the user back to
                        // the picker so another folder can be chosen.
                        ConfigUtils.launch(backupConfigActivity.restoreLauncher);
                    }
                } else {
                    // no usable tree uri stored: ask for storage permission first
                    PermissionRequest.Builder permissionRequest = new PermissionRequest.Builder(backupConfigActivity);
                    // Requests only the first two entries of PermissionList.STORAGE, with
                    // R.string.tip_perm_request_storage as the rationale.
                    permissionRequest.addPermissions(Arrays.copyOf(PermissionList.STORAGE, 2));
                    permissionRequest.request.rationale = R.string.tip_perm_request_storage;
                    // When permission is granted, BackupPermissionCallback receives the stored
                    // non-content location and the activity.
                    permissionRequest.onGranted(new BackupPermissionCallback(string2, backupConfigActivity));
                    permissionRequest.start();
                }
                return;
            }

            case 12: {
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity) target;
                // Writes the fixed string "600" under keep_light, then posts true on the
                // "keep_light" bus so observers react. Finally the activity refreshes its own
                // display of the setting.
                PrefsUtils.putString(moreSettingActivity, "keep_light", "600");
                LiveEventBus.get("keep_light").post(true);
                moreSettingActivity.refreshKeepLight();
                return;
            }

            case 13: {
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) target;
                App app10 = App.h;
                MobclickAgent.onEvent(app10, "CURRENT_THREADS_NUMBER");
                App app11 = App.h;
                AnalyticsUtils.logEvent(app11, "CURRENT_THREADS_NUMBER", Arrays.asList(new String[]{"CURRENT_THREADS_NUMBER"}));
                // The current thread count from AppPrefs seeds the popup, and ThreadNumListener
                // reports the picked value back to this activity.
                int n9 = AppPrefs.INSTANCE.getThreadCount();
                ThreadNumListener threadNumListener2 = new ThreadNumListener(otherSettingActivity);
                LinearLayout linearLayout2 = otherSettingActivity.getBinding().llThreadNum;
                // The new popup is kept in the activity's pendingJob field and anchored as a
                // drop-down below the llThreadNum row.
                otherSettingActivity.pendingJob = new ThreadNumPopup(otherSettingActivity, 1, 80, n9, threadNumListener2);
                if (!otherSettingActivity.pendingJob.isShowing()) {
                    PopupWindow popupWindow2 = otherSettingActivity.pendingJob;
                    popupWindow2.showAsDropDown(linearLayout2);
                }
                return;
            }

            case 14: {
                SettingActivity settingActivity2 = (SettingActivity) target;
                settingActivity2.finish();
                return;
            }

            case 15: {
                MainActivity mainActivity2 = (MainActivity) target;
                // With nothing selected, a toast is shown and no analytics event is sent;
                // otherwise the click is logged and a confirm dialog is shown whose confirm goes
                // to CacheConfirmListener.
                if (mainActivity2.selectedCount == 0) {
                    UiUtils.showToast(mainActivity2, "请先选择要缓存的书籍");
                } else {
                    App app12 = App.h;
                    MobclickAgent.onEvent(app12, "BOOK_SHELF_CACHE");
                    App app13 = App.h;
                    AnalyticsUtils.logEvent(app13, "BOOK_SHELF_CACHE", Arrays.asList(new String[]{"BOOK_SHELF_CACHE"}));
                    mainActivity2.showConfirmDialog("请问是否需要缓存所选书籍？", "确定", "取消", new CacheConfirmListener());
                }
                return;
            }

            case 16: {
                BooksFragment booksFragment = (BooksFragment) target;
                // Leaves select mode only when an adapter exists; the layout changes below run
                // either way.
                if (booksFragment.booksAdapter != null) {
                    BaseBooksAdapter baseBooksAdapter2 = booksFragment.booksAdapter;
                    baseBooksAdapter2.setSelectMode(false);
                    BaseBooksAdapter baseBooksAdapter3 = booksFragment.booksAdapter;
                    // The selection is cleared before it is measured, so the posted pair is (0,
                    // item count); for example, with 12 books on the shelf, observers of
                    // "SELECT_SIZE" receive (0, 12).
                    baseBooksAdapter3.getSelectedBooks().clear();
                    BaseBooksAdapter baseBooksAdapter4 = booksFragment.booksAdapter;
                    Integer selectSize = baseBooksAdapter4.getSelectedBooks().size();
                    BaseBooksAdapter baseBooksAdapter5 = booksFragment.booksAdapter;
                    Integer allSize = baseBooksAdapter5.getItemCount();
                    kotlin.Pair valuePair2 = new kotlin.Pair<>(selectSize, allSize);
                    LiveEventBus.get("SELECT_SIZE").post(valuePair2);
                }
                // Hides the bulk-action toolbar and shows the normal top bar again.
                LinearLayout linearLayout3 = booksFragment.getBinding().llBookTool;
                ViewExtensionsKt.gone(linearLayout3);
                FrameLayout frameLayout2 = booksFragment.getBinding().layoutTop;
                ViewExtensionsKt.visible(frameLayout2);
                // The recommendation row and the history row each follow their own preference, and
                // both default to true, so both rows show when the preference was never set.
                boolean bl3 = ConfigUtils.getPrefBoolean(booksFragment, "enableRecommend", true);
                if (bl3) {
                    LinearLayout linearLayout4 = booksFragment.getBinding().llTuijian;
                    ViewExtensionsKt.visible(linearLayout4);
                } else {
                    LinearLayout linearLayout5 = booksFragment.getBinding().llTuijian;
                    ViewExtensionsKt.gone(linearLayout5);
                }
                boolean bl4 = ConfigUtils.getPrefBoolean(booksFragment, "enableReadRecord", true);
                if (bl4) {
                    LinearLayout linearLayout6 = booksFragment.getBinding().llHistory;
                    ViewExtensionsKt.visible(linearLayout6);
                } else {
                    LinearLayout linearLayout7 = booksFragment.getBinding().llHistory;
                    ViewExtensionsKt.gone(linearLayout7);
                }
                // Pull-to-refresh is enabled again now that selection has ended.
                booksFragment.getBinding().refreshLayout.setEnabled(true);
                kotlin.Pair valuePair3 = new kotlin.Pair<>(false, false);
                // Posts (false, false) on "main_show" so listeners on that channel can reset.
                LiveEventBus.get("main_show").post(valuePair3);
                return;
            }

            case 17: {
                FenLeiFragment fenLeiFragment = (FenLeiFragment) target;
                SearchActivity.Launcher launcher3 = SearchActivity.launcher;
                Context context4 = fenLeiFragment.requireContext();
                // Opens search from the category screen with an empty keyword and the launcher's
                // boolean option set to true.
                launcher3.start(context4, "", true);
                return;
            }

            case 18: {
                MyFragment myFragment3 = (MyFragment) target;
                App app14 = App.h;
                MobclickAgent.onEvent(app14, "MY_SETTINGS_CLICK");
                App app15 = App.h;
                AnalyticsUtils.logEvent(app15, "MY_SETTINGS_CLICK", Arrays.asList(new String[]{"MY_SETTINGS_CLICK"}));
                Context requireContext2 = myFragment3.requireContext();
                // Logs the click under MY_SETTINGS_CLICK, then starts SettingActivity with an
                // explicit intent from the fragment.
                Intent intent4 = new Intent(requireContext2, SettingActivity.class);
                myFragment3.startActivity(intent4);
                return;
            }

            case 19: {
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) target;
                purifyRuleActivity.finish();
                return;
            }

            case 20: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) target;
                // Calls proceed with 0L as its argument.
                welcomeActivity.proceed(0L);
                return;
            }

            case 21: {
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) target;
                // The target is a plain Kotlin function that receives the clicked view, which lets
                // any caller supply its own action.
                function12.invoke(view);
                return;
            }

            case 22: {
                KeepLightDialog keepLightDialog = (KeepLightDialog) target;
                // Sets the dialog's option to the fixed string "180", then updates the icons so
                // the display matches the new option.
                keepLightDialog.option = "180";
                keepLightDialog.updateIcons();
                return;
            }

            case 23: {
                NumberDialog numberDialog = (NumberDialog) target;
                // With no listener set, confirming does nothing.
                NumberSelectListener numberSelectListener = numberDialog.selectListener;
                if (numberSelectListener != null) {
                    int n2 = numberDialog.value;
                    // the listener set in case 7 carries the settings dialog and the number dialog
                    DialogOptionListener optionListener = (DialogOptionListener) numberSelectListener;
                    // Reads the settings dialog and number dialog that case 7 stored in the
                    // listener, so this case only works with listeners built that way.
                    ReadSettingDialog readSettingDialog2 = (ReadSettingDialog) optionListener.first;
                    NumberDialog numberDialog2 = (NumberDialog) optionListener.second;
                    ReadBookConfig readBookConfig2 = ReadBookConfig.INSTANCE;
                    // Saves the chosen value, then shows the size read back from ReadBookConfig
                    // rather than n2, so the label shows whatever the config holds.
                    readBookConfig2.setTextSize(n2);
                    readSettingDialog2.getBinding().tvTextSize.setText(String.valueOf(readBookConfig2.getTextSize()));
                    // Posts true on "upConfig" so the reading view reapplies its configuration,
                    // then closes the number dialog held by the listener.
                    LiveEventBus.get("upConfig").post(true);
                    numberDialog2.dismiss();
                }
                return;
            }

            case 24: {
                ImportSourceDialog importSourceDialog2 = (ImportSourceDialog) target;
                // Closes the import dialog without taking any other action.
                importSourceDialog2.dismiss();
                return;
            }

            default: {
                // Reached for any actionId outside 0 to 24. It dismisses the popup first and only
                // then calls the listener's onPinBi.
                MoreActionPopup moreActionPopup = (MoreActionPopup) target;
                moreActionPopup.dismiss();
                moreActionPopup.listener.onPinBi();
            }
        }
    }
}
