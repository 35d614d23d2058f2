/*
 * Runs one of twenty-three fixed actions on a target object, chosen by an integer kind. onClick
 * switches on kind and casts target to the type that branch expects. The branch then toggles
 * screen brightness, opens a dialog, picker or popup, writes preferences, scrolls a list, logs
 * analytics events or dismisses a dialog. The only state is the two final fields set in the
 * constructor. The caller fixes which kind goes with which target type, and a mismatched pair
 * fails with a ClassCastException when the view is clicked.
 */
package app.click;

import analytics.AnalyticsUtils;

import model.ConfigHolder;

import model.ScreenHelper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.DirectoryPickerContract;

import kotlin.jvm.internal.Intrinsics;


import java.util.Arrays;
import java.util.Objects;

import app.read.actions.SearchOrKeepLightAction;
import app.read.actions.SettingsDialogAction;

import app.groupmanage.BookSourceListener;

import app.util.ConfigUtils;
import app.util.PrefsUtils;

import app.dialog.ImportSourceDialog;
import app.dialog.KeepLightDialog;
import app.dialog.NumberDialog;
import app.dialog.SearchSourceDialog;
import app.dialog.SearchTypeDialog;

import app.bookshelf.handlers.BookshelfActionListener;
import app.bookshelf.handlers.PopupDismissListener;

import prefs.AppPrefs;

import app.base.AppContextHolder;

import ui.popup.DialogHolder;
import ui.popup.MoreActionPopup;
import ui.popup.SortPopup;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.base.BaseDialogFragment;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;
import uni.UNIDF2211E.ui.book.group.GroupManageDialog;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.book.toc.ChapterListFragment;
import uni.UNIDF2211E.ui.config.BackupConfigActivity;
import uni.UNIDF2211E.ui.config.CheckSourceConfig;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.my.MyFragment;

/**
 * Click listener that delegates to activity/fragment/custom view logic.
 * The kind selects which action is run on the target.
 */
public class ClickHandler implements View.OnClickListener {
    /**
     * Receiver of the action. Its runtime type must be the one the chosen kind casts to, for
     * example AudioPlayActivity for kind 0 or SortPopup for kind 21.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 21 each have their own branch; every other value,
     * negatives included, treats target as a DialogHolder.
     */
    public final int kind;

    /**
     * Stores both values without checks, so a null or wrongly typed target is only detected when
     * the view is clicked.
     */
    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Every branch ends with return, so exactly one action runs per click.
        switch (kind) {
            case 0:
                AudioPlayActivity audioActivity = (AudioPlayActivity) target;
                Intrinsics.checkNotNullParameter(audioActivity, "this$0");
                // Toggles brightness: when the flag is set, -1.0f is passed to ScreenHelper;
                // otherwise 1.0f is passed. The flag is then flipped to match, so the next click
                // reverses the change.
                if (audioActivity.isFullBrightness) {
                    ScreenHelper.INSTANCE.setWindowBrightness(audioActivity, -1.0f);
                    audioActivity.isFullBrightness = false;
                } else {
                    ScreenHelper.INSTANCE.setWindowBrightness(audioActivity, 1.0f);
                    audioActivity.isFullBrightness = true;
                }
                return;
            case 1:
                AllBookmarkActivity bookmarkActivity = (AllBookmarkActivity) target;
                Intrinsics.checkNotNullParameter(bookmarkActivity, "this$0");
                // Edit mode on the adapter and select mode on the activity are both switched on,
                // so the list and the activity agree on the selection state.
                bookmarkActivity.getAdapter().setEditMode(true);
                bookmarkActivity.setSelectMode(true);
                return;
            case 2:
                DialogFragment groupDialog = (GroupManageDialog) target;
                Intrinsics.checkNotNullParameter(groupDialog, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its host has saved
                // instance state, where a plain dismiss would throw.
                groupDialog.dismissAllowingStateLoss();
                return;
            case 3:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                Book readBook = bookInfoActivity.getViewModel().bookData.getValue();
                // With no loaded book there is nothing to open.
                if (readBook != null) {
                    // Opens the loaded book with both flags false. Unlike most branches, this one
                    // makes no Intrinsics null check on the target.
                    bookInfoActivity.readBook(readBook, false, false);
                }
                return;
            case 4:
                BgTextConfigDialog bgTextDialog = (BgTextConfigDialog) target;
                Intrinsics.checkNotNullParameter(bgTextDialog, "this$0");
                // Hands the dialog's fontPicker to ConfigUtils.openPicker; no result is read in
                // this branch.
                ConfigUtils.openPicker(bgTextDialog.fontPicker);
                return;
            case 5:
                ReadAloudDialog aloudDialog = (ReadAloudDialog) target;
                Intrinsics.checkNotNullParameter(aloudDialog, "this$0");
                App aloudApp = App.app;
                Intrinsics.checkNotNull(aloudApp);
                // The analytics event is sent before the listen state is updated and the dialog is
                // closed, so it is logged even if those later steps throw.
                MobclickAgent.onEvent(aloudApp, "LAST_CHAPTER_INFO_LISTEN");
                ConfigHolder.INSTANCE.updateListenState(true, false);
                aloudDialog.applyAndDismiss();
                return;
            case 6:
                ReadProgressDialog progressDialog = (ReadProgressDialog) target;
                Intrinsics.checkNotNullParameter(progressDialog, "this$0");
                App progressApp = App.app;
                Intrinsics.checkNotNull(progressApp);
                MobclickAgent.onEvent(progressApp, "NEXT_CHAPTER_READ");
                App progressEventApp = App.app;
                Intrinsics.checkNotNull(progressEventApp);
                // The same event name goes out twice: once to MobclickAgent and once to
                // AnalyticsUtils, the second with a one-element list holding the name itself.
                // After that, the read state is set to true before the dialog refreshes its
                // progress.
                AnalyticsUtils.logEvent(progressEventApp, "NEXT_CHAPTER_READ", Arrays.asList(new String[]{"NEXT_CHAPTER_READ"}));
                ConfigHolder.INSTANCE.updateReadState(true);
                progressDialog.updateProgress();
                return;
            case 7:
                ResultActivity resultActivity = (ResultActivity) target;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                View refreshProgressBar = resultActivity.getBinding().refreshProgressBar;
                Intrinsics.checkNotNullExpressionValue(refreshProgressBar, "binding.refreshProgressBar");
                // Visibility 0 is View.VISIBLE. While the refresh bar shows and the view model is
                // not finished, the click is ignored. Once the bar is hidden or isFinished is
                // true, the source selector opens.
                if ((refreshProgressBar.getVisibility() == 0) && !resultActivity.getViewModel().isFinished) {
                    return;
                }
                // The dialog receives the group names, the sources per group and the saved
                // "searchGroup" preference, which is null when none is stored. The chosen group is
                // handled by SearchOrKeepLightAction with kind 3.
                SearchSourceDialog groupSelector = new SearchSourceDialog(resultActivity, resultActivity.groupNames, resultActivity.sourcesByGroup, PrefsUtils.getString(resultActivity, "searchGroup", null));
                groupSelector.setOnSelectListener(new SearchOrKeepLightAction(resultActivity, groupSelector, 3));
                groupSelector.show();
                return;
            case 8:
                SearchActivity searchActivity = (SearchActivity) target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                App searchApp = App.app;
                Intrinsics.checkNotNull(searchApp);
                MobclickAgent.onEvent(searchApp, "SEARCH_TYPE");
                // The stored "precisionSearch" flag, false when absent, is passed to the dialog.
                // The selection is handled by SettingsDialogAction.
                SearchTypeDialog searchTypeDialog = new SearchTypeDialog(searchActivity, PrefsUtils.getBoolean(searchActivity, "precisionSearch", false));
                searchTypeDialog.setOnSelectListener(new SettingsDialogAction(searchActivity, searchTypeDialog));
                searchTypeDialog.show();
                return;
            case 9:
                BookSourceActivity sourceActivity = (BookSourceActivity) target;
                Intrinsics.checkNotNullParameter(sourceActivity, "this$0");
                App sourceApp = App.app;
                Intrinsics.checkNotNull(sourceApp);
                MobclickAgent.onEvent(sourceApp, "SOURCE_MORE");
                App sourceEventApp = App.app;
                Intrinsics.checkNotNull(sourceEventApp);
                // As in kind 6, the event is sent to both analytics paths before the import dialog
                // is built and shown.
                AnalyticsUtils.logEvent(sourceEventApp, "SOURCE_MORE", Arrays.asList(new String[]{"SOURCE_MORE"}));
                ImportSourceDialog importSourceDialog = new ImportSourceDialog(sourceActivity);
                importSourceDialog.setOnSelectListener(new BookSourceListener(sourceActivity));
                importSourceDialog.show();
                return;
            case 10:
                ChapterListFragment chapterFragment = (ChapterListFragment) target;
                Intrinsics.checkNotNullParameter(chapterFragment, "this$0");
                // Scrolls so the item at durChapterIndex sits at the top of the list with zero
                // pixel offset.
                chapterFragment.getLayoutManager().scrollToPositionWithOffset(chapterFragment.durChapterIndex, 0);
                return;
            case 11:
                BackupConfigActivity backupActivity = (BackupConfigActivity) target;
                Intrinsics.checkNotNullParameter(backupActivity, "this$0");
                ConfigUtils.openPicker(backupActivity.backupLauncher);
                return;
            case 12:
                BaseDialogFragment checkDialog = (CheckSourceConfig) target;
                Intrinsics.checkNotNullParameter(checkDialog, "this$0");
                checkDialog.dismiss();
                return;
            case 13:
                MoreSettingActivity moreActivity = (MoreSettingActivity) target;
                Intrinsics.checkNotNullParameter(moreActivity, "this$0");
                // Writes "300" under keep_light, then posts TRUE on the "keep_light" bus channel
                // to notify its observers. refreshKeepLight runs after the write, so it sees the
                // new value. Kind 15 follows the same steps with "120".
                PrefsUtils.putString(moreActivity, "keep_light", "300");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreActivity.refreshKeepLight();
                return;
            case 14:
                OtherSettingActivity otherActivity = (OtherSettingActivity) target;
                Intrinsics.checkNotNullParameter(otherActivity, "this$0");
                // Launches the activity's bookDirLauncher with a DirectoryPickerContract bound to
                // this activity.
                otherActivity.bookDirLauncher.launch(new DirectoryPickerContract(otherActivity));
                return;
            case 15:
                SettingActivity settingActivity = (SettingActivity) target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                PrefsUtils.putString(settingActivity, "keep_light", "120");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                settingActivity.loadSettings();
                return;
            case 16:
                BooksFragment booksFragment = (BooksFragment) target;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                // A non-zero visibility means the book tool bar is not VISIBLE. While the bar is
                // shown, this click does nothing.
                if (booksFragment.getBinding().llBookTool.getVisibility() != 0) {
                    // A new popup is built on each qualifying click and wired to
                    // BookshelfActionListener and to PopupDismissListener with kind 0. It is
                    // stored in itemDecoration before the show check reads it back from that
                    // field.
                    MoreActionPopup moreActionPopup = new MoreActionPopup(booksFragment.getActivity(), new BookshelfActionListener(booksFragment));
                    moreActionPopup.setOnDismissListener(new PopupDismissListener(booksFragment, 0));
                    booksFragment.itemDecoration = moreActionPopup;
                    PopupWindow popup = booksFragment.itemDecoration;
                    Intrinsics.checkNotNull(popup);
                    if (!popup.isShowing()) {
                        PopupWindow shownPopup = booksFragment.itemDecoration;
                        Intrinsics.checkNotNull(shownPopup);
                        // Anchored below layoutTop, shifted 222dp right and 0dp down, with both
                        // offsets converted to pixels for the fragment's context. updateMenuState
                        // runs only after the popup is shown.
                        shownPopup.showAsDropDown(booksFragment.getBinding().layoutTop, ConfigUtils.dpToPx(booksFragment.getContext(), 222.0d),
                                ConfigUtils.dpToPx(booksFragment.getContext(), 0.0d));
                        booksFragment.updateMenuState();
                    }
                }
                return;
            case 17:
                Fragment myFragment = (MyFragment) target;
                Intrinsics.checkNotNullParameter(myFragment, "this$0");
                // The first event uses the context from AppContextHolder and the second uses
                // App.app. BackupConfigActivity is then started; requireContext throws if the
                // fragment is not attached.
                MobclickAgent.onEvent(AppContextHolder.getAppContext(), "DATA_BACKUP_CLICK");
                App myApp = App.app;
                Intrinsics.checkNotNull(myApp);
                AnalyticsUtils.logEvent(myApp, "DATA_BACKUP_CLICK", Arrays.asList(new String[]{"DATA_BACKUP_CLICK"}));
                myFragment.startActivity(new Intent(myFragment.requireContext(), BackupConfigActivity.class));
                return;
            case 18:
                KeepLightDialog keepLightDialog = (KeepLightDialog) target;
                // Sets option to "120" and refreshes the dialog's icons. Nothing is written to
                // preferences here, unlike kinds 13 and 15.
                keepLightDialog.option = "120";
                keepLightDialog.updateIcons();
                return;
            case 19:
                Dialog numberDialog = (NumberDialog) target;
                numberDialog.dismiss();
                return;
            case 20:
                ImportSourceDialog sourceDialog = (ImportSourceDialog) target;
                // With no listener set, the edit text is never read. In both cases dismiss runs
                // last.
                ImportSourceDialog.OnSourceListener onSourceListener = sourceDialog.listener;
                if (onSourceListener != null) {
                    onSourceListener.onSourceSelected(sourceDialog.binding.sourceEdit.getText().toString());
                }
                sourceDialog.dismiss();
                return;
            case 21:
                SortPopup sortPopup = (SortPopup) target;
                Objects.requireNonNull(sortPopup);
                // The raw selected value is saved before it is mapped, so a value that matches no
                // option is still stored.
                AppPrefs.INSTANCE.saveSort(sortPopup.selected);
                String selected = sortPopup.selected;
                Objects.requireNonNull(selected);
                int optionIndex;
                // 48, 49 and 50 are the hash codes of "0", "1" and "2". The equals checks reject
                // other strings that share a hash, and any other value maps to -1. For example,
                // "1" hashes to 49 and equals "1", so optionIndex becomes 1.
                switch (selected.hashCode()) {
                    case 48:
                        if (selected.equals("0")) {
                            optionIndex = 0;
                            break;
                        }
                        optionIndex = -1;
                        break;
                    case 49:
                        if (selected.equals("1")) {
                            optionIndex = 1;
                            break;
                        }
                        optionIndex = -1;
                        break;
                    case 50:
                        if (selected.equals("2")) {
                            optionIndex = 2;
                            break;
                        }
                        optionIndex = -1;
                        break;
                    default:
                        optionIndex = -1;
                        break;
                }
                // Index 0 sends "跟随系统", 1 sends "竖向", 2 sends "横向", and -1 (any unmatched value)
                // sends "跟随传感器". The popup is dismissed only after the listener has been called.
                if (optionIndex != 0) {
                    if (optionIndex == 1) {
                        sortPopup.listener.onSelected("竖向");
                    } else if (optionIndex != 2) {
                        sortPopup.listener.onSelected("跟随传感器");
                    } else {
                        sortPopup.listener.onSelected("横向");
                    }
                } else {
                    sortPopup.listener.onSelected("跟随系统");
                }
                sortPopup.dismiss();
                return;
            default:
                // Dismiss runs before onAddMultiRule, so the callback runs while the dialog is
                // already closing.
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                dialogHolder.listener.onAddMultiRule();
                return;
        }
    }
}
