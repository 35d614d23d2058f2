/*
 * One click listener serves many unrelated screens: the constructor stores a target object and an
 * integer kind, and onClick switches on kind, casts target to the type that branch expects and
 * runs that screen's action. The kind and target must be paired correctly, because a mismatched
 * target makes the cast throw ClassCastException at click time rather than at construction. Any
 * kind not matched by a case, including negative values, falls to the default branch, which treats
 * the target as a SourceMorePopup. Several branches read or write shared static state such as
 * App.instance, ScreenHelper.book, ConfigHolder.book, ReadBookConfig.INSTANCE and
 * CheckSourceState. Longer work is handed to Launcher.launch instead of being run inside onClick.
 */
package app.ui.click;

import analytics.AnalyticsUtils;

import model.ConfigHolder;
import model.CheckSourceHelper;
import model.CheckSourceState;
import model.ScreenHelper;
import model.SpeakHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import checks.NullChecks;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.bookmark.tasks.DeleteBookmarkDetailCoroutine;


import config.ActivityStack;

import listeners.ClickSideListener;

import kotlin.Pair;

import menu.OpenSettingsAction;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseDialogFragment;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.about.DisclaimerActivity;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.adapter.Grid3Adapter;
import uni.UNIDF2211E.ui.adapter.BookSourceClickListener;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity;
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.local.ImportBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.read.config.SpeakEngineDialog;
import uni.UNIDF2211E.ui.book.searchContent.SearchContentActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment;
import uni.UNIDF2211E.ui.main.rss.RssFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity;
import uni.UNIDF2211E.ui.rss.subscription.RuleSubActivity;
import uni.UNIDF2211E.ui.widget.DetailSeekBar;

import app.dialog.ActionDialog;
import app.dialog.CenterLeftDialog;
import app.dialog.CheckOptionDialog;
import app.dialog.LineDialog;
import app.dialog.OptionPicker;

import app.read.actions.LineSpacingAction;

import app.util.ConfigUtils;
import app.util.FileEntry;
import app.util.PrefsUtils;

import ui.popup.SourceMorePopup;

import collections.ListUtils;

import clickaction.ActionSelectCallback;

import coroutines.DispatcherPool;
import coroutines.Launcher;

import kotlin.jvm.functions.Function1;

import importing.LoadFolderTask;

public class ActionClickListener implements View.OnClickListener {

    /**
     * Selects which branch of onClick runs; it is fixed at construction and never changes.
     */
    public final int kind;
    /**
     * The object the selected branch casts and acts on; its runtime type must match the type that
     * kind's case casts it to.
     */
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {

            case 0:
                DisclaimerActivity activity = (DisclaimerActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
                break;

            case 1:
                AudioPlayActivity activity2 = (AudioPlayActivity) target;
                NullChecks.checkParameter(activity2, "this$0");
                // Any BookInfoActivity already on the activity stack is finished before
                // bookInfoLauncher is launched, so an existing instance is closed first.
                ActivityStack activityStack = ActivityStack.INSTANCE;
                if (activityStack.contains(BookInfoActivity.class)) {
                    activityStack.finish(BookInfoActivity.class);
                }
                // The book handed to the launcher comes from the static ScreenHelper.book field,
                // not from the activity itself.
                Book book = ScreenHelper.book;
                activity2.bookInfoLauncher.launch(book);
                break;

            case 2:
                BookmarkDetailActivity activity3 = (BookmarkDetailActivity) target;
                NullChecks.checkParameter(activity3, "this$0");
                // Deletion runs as a DeleteBookmarkDetailCoroutine started on the activity through
                // Launcher.launch, with null for the two middle arguments, so the click returns at
                // once.
                Launcher.launch(activity3, null, null, new DeleteBookmarkDetailCoroutine(activity3, null), 3);
                break;


            case 3:
                ChangeSourceActivity activity4 = (ChangeSourceActivity) target;
                NullChecks.checkParameter(activity4, "this$0");
                activity4.getViewModel().stopSearch();
                break;

            case 4:
                ImportBookActivity activity5 = (ImportBookActivity) target;
                NullChecks.checkParameter(activity5, "this$0");
                FileEntry importFile = activity5.rootFile;
                // Without a root folder nothing is cleared or reloaded, and the current list stays
                // as it is.
                if (importFile != null) {
                    // Old entries are cleared before the reload so they do not remain next to the
                    // newly loaded ones.
                    activity5.getAdapter().clearItems();
                    // The folder to reload is the last entry of subFiles; when lastOrNull gives
                    // null, the root folder is used instead.
                    FileEntry selectedFile = ListUtils.lastOrNull(activity5.subFiles);
                    if (selectedFile == null) {
                        selectedFile = importFile;
                    }
                    // The progress bar starts before the task is launched, so it is already
                    // running while loading is under way.
                    activity5.getBinding().refreshProgressBar.setAutoLoading(true);
                    // LoadFolderTask runs on DispatcherPool.background, which keeps the folder
                    // scan out of the click handler.
                    Launcher.launch(activity5, DispatcherPool.background, null, new LoadFolderTask(activity5, selectedFile, null), 2);
                }
                break;


            case 5:
                ReadMenu readMenu = (ReadMenu) target;
                NullChecks.checkParameter(readMenu, "this$0");
                App app = App.instance;
                NullChecks.checkNotNull(app);
                // The "SETTINGS_READ" analytics event is recorded before runMenuOut is called.
                MobclickAgent.onEvent(app, "SETTINGS_READ");
                readMenu.runMenuOut(new OpenSettingsAction(readMenu));
                break;

            case 6:
                // The close action is delegated to the static SearchMenu.onCloseClick with the
                // menu as its argument.
                SearchMenu.onCloseClick((SearchMenu) target);
                break;

            case 7:
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                // The clicked view v goes into ActionSelectCallback together with the dialog, so
                // the callback knows which view started the selection.
                dialog.selectAction(new ActionSelectCallback(dialog, v));
                break;

            case 8:
                ReadLightDialog dialog2 = (ReadLightDialog) target;
                NullChecks.checkParameter(dialog2, "this$0");
                Context context = dialog2.requireContext();
                NullChecks.checkExpression(context, "requireContext()");
                // Toggles "brightnessAuto" by storing the negation of isBrightnessAuto(); both
                // analytics calls below call isBrightnessAuto() again after this write.
                PrefsUtils.putPrefBoolean(context, "brightnessAuto", !dialog2.isBrightnessAuto());
                App app2 = App.instance;
                NullChecks.checkNotNull(app2);
                MobclickAgent.onEvent(app2, "BRIGHTNESS_SYSTEM_CLICK", String.valueOf(dialog2.isBrightnessAuto()));
                App app3 = App.instance;
                NullChecks.checkNotNull(app3);
                // The same event name goes to a second analytics call, with the value wrapped in a
                // one-element list.
                AnalyticsUtils.logEvent(app3, "BRIGHTNESS_SYSTEM_CLICK", Arrays.asList(new String[]{String.valueOf(dialog2.isBrightnessAuto())}));
                // The UI is updated only after the preference write and both events.
                dialog2.updateBrightnessUi();
                break;

            case 9:
                ReadSettingDialog dialog3 = (ReadSettingDialog) target;
                NullChecks.checkParameter(dialog3, "this$0");
                // Maps the current paragraph spacing to a LineDialog option: 12 gives "0", 16
                // gives "1", and any other value gives "2", so a spacing of 20 preselects "2".
                String option = ReadBookConfig.INSTANCE.getParagraphSpacing() != 12
                        ? ReadBookConfig.INSTANCE.getParagraphSpacing() != 16 ? "2" : "1" : "0";
                LineDialog lineDialog = new LineDialog(dialog3.requireActivity(), "段间距", option);
                // LineSpacingAction receives the line dialog, the settings dialog and the fixed
                // value 2.
                lineDialog.setOnSelectListener(new LineSpacingAction(lineDialog, dialog3, 2));
                lineDialog.show();
                break;

            case 10:
                ReadStyleDialog styleDialog = (ReadStyleDialog) target;
                NullChecks.checkParameter(styleDialog, "this$0");
                ((BaseDialogFragment) styleDialog).dismiss();
                break;

            case 11:
                SpeakEngineDialog dialog4 = (SpeakEngineDialog) target;
                NullChecks.checkParameter(dialog4, "this$0");
                // When ConfigHolder.book is null, no per-book engine is cleared and only the
                // app-wide preference below is written.
                Objects.requireNonNull(ConfigHolder.INSTANCE);
                Book book2 = ConfigHolder.book;
                if (book2 != null) {
                    // The current book's own TTS engine is cleared to null, and the dialog's
                    // ttsEngine is then stored app-wide under "appTtsEngine".
                    book2.setTtsEngine((String) null);
                }
                String engine = dialog4.ttsEngine;
                App app4 = App.instance;
                NullChecks.checkNotNull(app4);
                PrefsUtils.putPrefString(app4, "appTtsEngine", engine);
                // The adapter refresh and SpeakHelper.refreshEngine both run after the preference
                // write.
                dialog4.adapter.refresh();
                SpeakHelper.refreshEngine();
                // dismissAllowingStateLoss still dismisses when the host's state has already been
                // saved, where dismiss would throw.
                dialog4.dismissAllowingStateLoss();
                break;


            case 12:
                SearchContentActivity activity6 = (SearchContentActivity) target;
                NullChecks.checkParameter(activity6, "this$0");
                activity6.finish();
                break;

            case 13:
                BookSourceActivity activity7 = (BookSourceActivity) target;
                NullChecks.checkParameter(activity7, "this$0");
                // Stops source checking and clears the shared CheckSourceState.running flag before
                // the rows are refreshed.
                CheckSourceHelper.Companion.stop(activity7);
                CheckSourceState.running = false;
                RecyclerView.Adapter adapter = activity7.sourceAdapter;
                NullChecks.checkNotNull(adapter);
                BookNewSourceAdapter sourceAdapter = activity7.sourceAdapter;
                NullChecks.checkNotNull(sourceAdapter);
                // Every row from 0 to getItemCount is notified with a payload bundle mapping
                // "checkSourceMessage" to null, which allows a partial rebind; with 25 sources
                // this is notifyItemRangeChanged(0, 25, payload).
                adapter.notifyItemRangeChanged(0, sourceAdapter.getItemCount(), BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                break;

            case 14:
                JingXuanFragment fragment = (JingXuanFragment) target;
                NullChecks.checkParameter(fragment, "this$0");
                // The tab index is set to 2 before loadRankBooks is called.
                fragment.tabIndex = 2;
                List<CustomBookBean> list = fragment.loadRankBooks();
                Grid3Adapter gridAdapter = fragment.grid3Adapter;
                // If the grid adapter has not been created yet, the loaded list is dropped.
                if (gridAdapter != null) {
                    gridAdapter.setBooks(list);
                    break;
                }
                break;

            case 15:
                RssFragment fragment3 = (RssFragment) target;
                NullChecks.checkParameter(fragment3, "this$0");
                fragment3.startActivity(new Intent(fragment3.requireContext(), RuleSubActivity.class));
                break;


            case 16:
                PurifyRuleActivity activity8 = (PurifyRuleActivity) target;
                NullChecks.checkParameter(activity8, "this$0");
                Integer tab = activity8.currentTab;
                // The current tab, which may be a null Integer, is posted on the LiveEventBus
                // channel "DELETE_RULE_ALL", and the branch does no deleting itself.
                LiveEventBus.get("DELETE_RULE_ALL").post(tab);
                break;

            case 17:
                ReplaceEditActivity activity9 = (ReplaceEditActivity) target;
                NullChecks.checkParameter(activity9, "this$0");
                activity9.finish();
                break;


            case 18:
                DetailSeekBar seekBar = (DetailSeekBar) target;
                NullChecks.checkParameter(seekBar, "this$0");
                ProgressBar progressBar = seekBar.binding.seekBar;
                NullChecks.checkExpression(progressBar, "binding.seekBar");
                // Steps the bar down by one; ProgressBar clamps to its range, so at progress 0 the
                // call to setProgress(-1) leaves it at 0.
                progressBar.setProgress(progressBar.getProgress() - 1);
                Function1 onChanged = seekBar.onProgressChanged;
                if (onChanged != null) {
                    // The callback receives the value read back from the bar, so it sees the
                    // clamped result and not the raw value minus one.
                    onChanged.invoke(Integer.valueOf(seekBar.binding.seekBar.getProgress()));
                    break;
                }
                break;

            case 19:
                OptionPicker picker = (OptionPicker) target;
                // A fixed option index of 3 is stored before applySelection is called.
                picker.selected = 3;
                picker.applySelection();
                break;

            case 20:
                CenterLeftDialog centerLeftDialog = (CenterLeftDialog) target;
                // When no select listener is set, the click does nothing and the dialog stays
                // open.
                CenterLeftDialog.SelectListener selectListener = centerLeftDialog.selectListener;
                if (selectListener != null) {
                    String choice = centerLeftDialog.option;
                    // The listener must be a ClickSideListener, which supplies the
                    // ReadSettingDialog to update and the CenterLeftDialog to close; any other
                    // listener type throws ClassCastException.
                    ClickSideListener pair = (ClickSideListener) selectListener;
                    ReadSettingDialog dialog5 = (ReadSettingDialog) pair.settingDialog;
                    Dialog dialog6 = (CenterLeftDialog) pair.sideDialog;
                    NullChecks.checkParameter(dialog5, "this$0");
                    NullChecks.checkParameter(dialog6, "$centerLeftDialog");
                    // Option "0" writes 1 to the three left zones and the top-center zone, and 2
                    // to the three right zones and the bottom-center zone; any other option writes
                    // the mirror image of that.
                    if (NullChecks.areEqual(choice, "0")) {
                        App app5 = App.instance;
                        NullChecks.checkNotNull(app5);
                        MobclickAgent.onEvent(app5, "CLICK_LEFT");
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopLeft", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionMiddleLeft", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomLeft", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopCenter", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopRight", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionMiddleRight", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomRight", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomCenter", 2);
                    } else {
                        App app6 = App.instance;
                        NullChecks.checkNotNull(app6);
                        MobclickAgent.onEvent(app6, "CLICK_RIGHT");
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopLeft", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionMiddleLeft", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomLeft", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopCenter", 2);
                        ConfigUtils.putPrefInt(dialog5, "clickActionTopRight", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionMiddleRight", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomRight", 1);
                        ConfigUtils.putPrefInt(dialog5, "clickActionBottomCenter", 1);
                    }
                    // Views are refreshed only after all eight preferences are written, and the
                    // side dialog is dismissed last.
                    dialog5.refreshAllViews();
                    dialog6.dismiss();
                    break;
                }
                break;

            case 21:
                CheckOptionDialog dialog7 = (CheckOptionDialog) target;
                dialog7.dismiss();
                break;

            case 22:
                ActionDialog dialog8 = (ActionDialog) target;
                ActionDialog.Listener actionListener = dialog8.listener;
                // Without a listener, the click is ignored and the dialog stays open.
                if (actionListener != null) {
                    actionListener.onAction();
                    break;
                }
                break;

            default:
                // Handles every kind without its own case, including values above 22 and negative
                // ones.
                SourceMorePopup morePopup = (SourceMorePopup) target;
                // The popup is dismissed before the callback runs, and it is still dismissed when
                // there is no callback.
                morePopup.dismiss();
                // The popup's listener must be a BookSourceClickListener; the source it holds is
                // passed to the callback of its adapter.
                BookSourceClickListener listener2 = (BookSourceClickListener) morePopup.listener;
                BookNewSourceAdapter.Callback callback = listener2.adapter.callback;
                if (callback != null) {
                    callback.onSourceAction(listener2.source);
                    break;
                }
                break;
        }
    }
}
