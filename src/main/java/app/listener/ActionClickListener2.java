/*
 * Routes a click to one of many screen-specific actions. The integer action code fixed at
 * construction picks the branch, and the owner object passed with it is what that branch acts on.
 * Each branch casts owner to the type it expects, so a code and an owner must be paired correctly
 * or the cast throws when the view is clicked. Branches dismiss or finish their owner, write a
 * preference and then refresh the owner, post a value to an event bus, or start a background task
 * whose outcome is handed to a callback block.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleViewModel;
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoViewModel;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.book.toc.TocActivity;
import uni.UNIDF2211E.ui.config.DirectLinkUploadConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.my.MyFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.widget.checkbox.SmoothCheckBox;

import analytics.AnalyticsUtils;
import bookinfo.AddToShelfBlock;
import bookinfo.AddToShelfCallback;
import bookinfo.AddToShelfSuccessBlock;
import bookinfo.ConfirmDeleteListener;
import bookinfo.DeleteBookCallback;
import bookinfo.RemoveBookBlock;
import checkanim.CheckProgressListener;
import checkanim.CheckScaleListener;
import checkanim.UncheckProgressListener;
import checkanim.UncheckScaleListener;
import prefs.AppPrefs;
import app.dialog.CheckOptionDialog;
import app.dialog.KeepLightDialog;
import app.dialog.SearchSourceDialog;
import loading.LoadingDialog;
import ui.popup.MoreActionPopup;
import app.backup.ClearCacheDialogListener;
import app.callback.CheckBoxTickTask;
import app.callback.DialogOptionListener;
import readconfig.ClickActionSelectCallback;
import coroutine.TaskScope;
import app.util.PrefsUtils;
import app.util.UiUtils;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Branch selector: 0 through 20 each have their own case, and every other value, including
     * negatives, falls to the popup branch.
     */
    public final int action;

    /**
     * Target of the chosen branch; its runtime type has to match what that branch casts it to.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ImportReplaceRuleDialog importReplaceRuleDialog = (ImportReplaceRuleDialog) owner;
                Context requireContext = importReplaceRuleDialog.requireContext();
                // The loading dialog is shown before the import task starts. The import itself
                // runs as ImportReplaceRuleBlock on the dialog's view model.
                LoadingDialog loadingDialog = new LoadingDialog(requireContext);
                loadingDialog.show();
                ImportReplaceRuleViewModel viewModel = importReplaceRuleDialog.getViewModel();
                ReplaceRuleImportCallback importCallback = new ReplaceRuleImportCallback(loadingDialog, importReplaceRuleDialog);
                TaskScope task = BaseViewModel.execute(viewModel, null, null, new ImportReplaceRuleBlock(viewModel, null), 3, null);
                // Set on the TaskScope that execute returns, so the finish block receives
                // importCallback, which holds both the loading dialog and the import dialog.
                task.finallyCallback = new TaskScope.PlainCallback(null, new ReplaceRuleImportFinishBlock(importCallback, null));
                return;
            case 1:
                GroupSelectDialog groupSelectDialog = (GroupSelectDialog) owner;
                groupSelectDialog.dismissAllowingStateLoss();
                return;
            case 2:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) owner;
                // Toggles shelf membership: a book already on the shelf is removed, otherwise it
                // is added through the view model's task.
                if (bookInfoActivity.getViewModel().inBookshelf) {
                    MobclickAgent.onEvent(App.instance, "REMOVE_BOOKSHELF_DETAIL");
                    AnalyticsUtils.reportEvent(App.instance, "REMOVE_BOOKSHELF_DETAIL", Arrays.asList("REMOVE_BOOKSHELF_DETAIL"));
                    Book value = bookInfoActivity.getViewModel().bookData.getValue();
                    if (value != null) {
                        // The removal task starts before the local/non-local split, so both paths
                        // run it. A local book then asks for confirmation in a dialog, while any
                        // other book is deleted through the view model straight away.
                        TaskScope.Companion.start(null, null, new RemoveBookBlock(value, null), 3);
                        if (value.isLocalBook()) {
                            AnalyticsUtils.showConfirmDialog(bookInfoActivity, R.string.sure, R.string.sure_del, new ConfirmDeleteListener(bookInfoActivity));
                        } else {
                            BookInfoViewModel.deleteBook(bookInfoActivity.getViewModel(), new DeleteBookCallback(bookInfoActivity), 1);
                        }
                    }
                    // These steps run even when bookData holds null, so the caller still receives
                    // -1 (Activity.RESULT_OK) with changeShelf set to true, and the toast still
                    // appears.
                    bookInfoActivity.getIntent().putExtra("changeShelf", true);
                    bookInfoActivity.setResult(-1, bookInfoActivity.getIntent());
                    UiUtils.showToast(bookInfoActivity, "已移出书架");
                    return;
                }
                BookInfoViewModel shelfViewModel = bookInfoActivity.getViewModel();
                AddToShelfCallback addToShelfCallback = new AddToShelfCallback(bookInfoActivity);
                // Adding goes through BaseViewModel.execute, and the returned task's
                // successCallback passes the result through AddToShelfSuccessBlock to
                // addToShelfCallback, which wraps the activity.
                TaskScope addTask = BaseViewModel.execute(shelfViewModel, null, null, new AddToShelfBlock(shelfViewModel, null), 3, null);
                addTask.successCallback = new TaskScope.ValueCallback<>(null, new AddToShelfSuccessBlock(addToShelfCallback, null));
                return;
            case 3:
                ReadMenu readMenu = (ReadMenu) owner;
                readMenu.hideMenu((kotlin.jvm.functions.Function0<kotlin.Unit>) null);
                return;
            case 4:
                AutoReadDialog autoReadDialog = (AutoReadDialog) owner;
                AutoReadDialog.Callback callback = null;
                // The hosting activity is used as the callback only if it implements
                // AutoReadDialog.Callback; the dialog is dismissed whether or not it does.
                Object activity = autoReadDialog.getActivity();
                if (activity instanceof AutoReadDialog.Callback) {
                    callback = (AutoReadDialog.Callback) activity;
                }
                if (callback != null) {
                    callback.onAutoReadAction();
                }
                autoReadDialog.dismissAllowingStateLoss();
                return;
            case 5:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) owner;
                clickActionConfigDialog.selectAction(new ClickActionSelectCallback(clickActionConfigDialog, view));
                return;
            case 6:
                ReadAloudDialog readAloudDialog = (ReadAloudDialog) owner;
                // Lowers the stored rate by one per click, so 10 becomes 9. No clamping happens
                // here, and refreshSpeechRate is called only after the new value is written.
                int speechRate = AppPrefs.INSTANCE.getTtsSpeechRate() - 1;
                PrefsUtils.putPrefInt(App.instance, "ttsSpeechRate", speechRate);
                readAloudDialog.refreshSpeechRate();
                return;
            case 7:
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) owner;
                // Mode "1" is stored before any refresh, so updateStyleViews, updateReadStyle and
                // updateLayout all run after the change. The same activity from
                // getReadBookActivity receives both activity calls.
                AppPrefs.INSTANCE.setReadStyleMode("1");
                readStyleDialog.updateStyleViews();
                ReadBookActivity readBookActivity = readStyleDialog.getReadBookActivity();
                readBookActivity.updateReadStyle();
                FullBaseReadBookActivity fullReadBookActivity = readStyleDialog.getReadBookActivity();
                fullReadBookActivity.updateLayout();
                return;
            case 8:
                SearchActivity searchActivity = (SearchActivity) owner;
                searchActivity.finish();
                return;
            case 9:
                BookSourceActivity bookSourceActivity = (BookSourceActivity) owner;
                bookSourceActivity.switchMode(1);
                return;
            case 10:
                TocActivity tocActivity = (TocActivity) owner;
                tocActivity.finish();
                return;
            case 11:
                DirectLinkUploadConfig directLinkUploadConfig = (DirectLinkUploadConfig) owner;
                directLinkUploadConfig.dismiss();
                return;
            case 12:
                ReadSettingActivity readSettingActivity = (ReadSettingActivity) owner;
                // The value is stored as the string "180", not an int, and the bus post comes
                // before refreshSettings.
                PrefsUtils.putPrefString(readSettingActivity, "keep_light", String.valueOf(180));
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                readSettingActivity.refreshSettings();
                return;
            case 13:
                SettingActivity settingActivity = (SettingActivity) owner;
                // The dialog opens preselected with the stored option, and its select listener
                // receives both the dialog and the settings activity.
                final CheckOptionDialog checkOptionDialog = new CheckOptionDialog(settingActivity, AppPrefs.INSTANCE.getSelectedOption());
                checkOptionDialog.setOnSelectListener(new DialogOptionListener(checkOptionDialog, settingActivity, 4));
                checkOptionDialog.show();
                return;
            case 14:
                MainActivity mainActivity = (MainActivity) owner;
                // Posts true when the counts differ, for example 3 of 5 selected. When they are
                // equal, as with 5 of 5 or 0 of 0, it posts false.
                if (mainActivity.selectedCount != mainActivity.totalCount) {
                    LiveEventBus.get("MAIN_SELECT_ALL").post(Boolean.TRUE);
                    return;
                } else {
                    LiveEventBus.get("MAIN_SELECT_ALL").post(Boolean.FALSE);
                    return;
                }
            case 15:
                MyFragment myFragment = (MyFragment) owner;
                // Records the click in both analytics calls, then asks for confirmation;
                // ClearCacheDialogListener receives the fragment for the confirm action.
                MobclickAgent.onEvent(App.instance, "CLEAR_CACHE_CLICK");
                AnalyticsUtils.reportEvent(App.instance, "CLEAR_CACHE_CLICK", Arrays.asList("CLEAR_CACHE_CLICK"));
                myFragment.showConfirmDialog(myFragment.getString(R.string.clear_cache), "取消", "确定", new ClearCacheDialogListener(myFragment));
                return;
            case 16:
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) owner;
                purifyRuleActivity.addRule();
                return;
            case 17:
                SmoothCheckBox smoothCheckBox = (SmoothCheckBox) owner;
                // toggle runs first, so checked below already holds the new state. tickDrawing and
                // tickDistance are reset before either animation starts.
                smoothCheckBox.toggle();
                smoothCheckBox.tickDrawing = false;
                smoothCheckBox.tickDistance = 0.0f;
                if (smoothCheckBox.checked) {
                    // Newly checked: progress runs from 1 to 0 over two thirds of animDuration, so
                    // 300 gives 300 / 3 * 2 = 200. Meanwhile the scale dips 1, 0.8, 1 over the
                    // full duration.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                    animator.setDuration(smoothCheckBox.animDuration / 3 * 2L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new UncheckProgressListener(smoothCheckBox));
                    animator.start();
                    ValueAnimator animator2 = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    animator2.setDuration(smoothCheckBox.animDuration);
                    animator2.setInterpolator(new LinearInterpolator());
                    animator2.addUpdateListener(new UncheckScaleListener(smoothCheckBox));
                    animator2.start();
                    // Only in this branch is CheckBoxTickTask posted, and it runs once
                    // animDuration has passed.
                    smoothCheckBox.postDelayed(new CheckBoxTickTask(smoothCheckBox, 2), smoothCheckBox.animDuration);
                } else {
                    // Newly unchecked: progress runs from 0 to 1 over the full animDuration with
                    // the same scale dip, and no delayed task is posted.
                    ValueAnimator animator3 = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator3.setDuration(smoothCheckBox.animDuration);
                    animator3.setInterpolator(new LinearInterpolator());
                    animator3.addUpdateListener(new CheckProgressListener(smoothCheckBox));
                    animator3.start();
                    ValueAnimator animator4 = ValueAnimator.ofFloat(1.0f, 0.8f, 1.0f);
                    animator4.setDuration(smoothCheckBox.animDuration);
                    animator4.setInterpolator(new LinearInterpolator());
                    animator4.addUpdateListener(new CheckScaleListener(smoothCheckBox));
                    animator4.start();
                }
                return;
            case 18:
                KeepLightDialog keepLightDialog = (KeepLightDialog) owner;
                // The listener gets the clicked view and the dialog's current option; with no
                // listener set, the click does nothing.
                KeepLightDialog.SelectListener selectListener = keepLightDialog.selectListener;
                if (selectListener != null) {
                    selectListener.onSelect(view, keepLightDialog.option);
                    return;
                }
                return;
            case 19:
                CheckOptionDialog checkOptionDialog2 = (CheckOptionDialog) owner;
                // Selects option "1" and redraws the check icons; nothing is persisted here.
                checkOptionDialog2.option = "1";
                checkOptionDialog2.updateCheckIcons();
                return;
            case 20:
                SearchSourceDialog searchSourceDialog = (SearchSourceDialog) owner;
                searchSourceDialog.dismiss();
                return;
            default:
                // Reached by every action code without a case; the popup is dismissed before
                // listener.onReplace is called.
                MoreActionPopup moreActionPopup = (MoreActionPopup) owner;
                moreActionPopup.dismiss();
                moreActionPopup.listener.onReplace();
                return;
        }
    }

    /**
     * Arguments come owner first, then action code. Nothing checks the owner's type until the
     * click arrives.
     */
    public ActionClickListener2(Object obj, int action) {
        this.action = action;
        this.owner = obj;
    }
}
