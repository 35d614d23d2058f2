/*
 * Sends clicks from many screens through one listener: the constructor stores a target and an
 * index, and onClick casts the target to the type that index expects and runs that screen's
 * action. Indexes 0 through 28 each have a case, and any other value falls to the default, which
 * treats the target as a SourceMoreFullPopup. Most cases act directly on the target: finishing an
 * activity, dismissing a dialog, resetting stored settings or toggling a selection. A few start
 * background work or open a picker whose callback finishes the job. A target and index that do not
 * match fail with a ClassCastException when the click arrives.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.example.flutter_utilapp.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.data.entities.Bookmark;
import uni.UNIDF2211E.databinding.DialogCheckSourceConfigBinding;
import uni.UNIDF2211E.databinding.DialogPageKeyBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.association.ImportRssSourceViewModel;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.read.config.TipConfigDialog;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceDaoRuFragment;
import uni.UNIDF2211E.ui.config.CheckSourceConfig;
import uni.UNIDF2211E.ui.config.HelpActivity;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;
import uni.UNIDF2211E.ui.widget.SelectActionBar;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

import app.dialog.CheckOptionDialog;
import app.dialog.LineDialog;
import app.dialog.OptionPickerDialog;
import app.dialog.SearchTypeDialog;
import actions.ReadSettingStyleAction;
import app.read.actions.ReadStyleAction;
import app.util.ConfigUtils;
import app.util.ListPicker;
import app.util.PrefsUtils;
import ui.popup.SortPopup;
import ui.popup.SourceMoreFullPopup;
import prefs.AppPrefs;
import loading.LoadingDialog;
import analytics.AnalyticsUtils;
import model.CheckSourceHelper;
import model.CheckSourceState;
import coroutine.TaskScope;
import readconfig.TipCallback;
import readconfig.PageKeyDefaults;
import callbacks.PickerState;
import bookshelf.LoadRecommendJob;
import coroutine.CoroutineUtils;

/**
 * Shared click listener; the case index selects which screen's action runs on the target.
 */
public class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; each value expects one target type, so whoever creates the
     * dispatcher must pair the two correctly.
     */
    public final int caseIndex;
    /**
     * Screen, dialog, view binding or popup the chosen branch acts on; kept as Object and cast per
     * case.
     */
    public final Object target;

    /**
     * Both fields are final, so what a given dispatcher does on click is fixed when it is built.
     */
    public ClickDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        switch (i) {
            case 0: {
                ImportRssSourceDialog importDialog = (ImportRssSourceDialog) this.target;
                // The Intrinsics checks used across the cases throw on a null target, naming it,
                // before any action runs.
                Intrinsics.checkNotNullParameter(importDialog, "this$0");
                Context context = importDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The loading dialog is shown before the import starts; the progress listener gets
                // both this dialog and the import dialog, so the error and finally callbacks below
                // can reach them.
                LoadingDialog loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
                ImportRssSourceViewModel viewModel = importDialog.getViewModel();
                ImportProgressListener importProgressListener = new ImportProgressListener(loadingDialog, importDialog);
                Objects.requireNonNull(viewModel);
                // The scope returned by the launch is set up afterwards: its error handler and its
                // finally callback both wrap the same progress listener.
                TaskScope taskScope = BaseViewModel.launch(viewModel, null, null, new ImportRssSourceJob(viewModel, null), 3, null);
                ImportRssSourceCallback callback = new ImportRssSourceCallback(importProgressListener, null);
                taskScope.errorHandler = new TaskScope.ErrorHandler(null, callback);
                // A finished import ends the same way (as the replace-rule import's finally block does).
                taskScope.finallyCallback = new TaskScope.PlainCallback(null, new ReplaceRuleImportFinishBlock(importProgressListener, null));
                return;
            }
            case 1: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) this.target;
                Intrinsics.checkNotNullParameter(audioPlayActivity, "this$0");
                audioPlayActivity.togglePlay();
                return;
            }
            case 2: {
                AllBookmarkActivity bookmarkActivity = (AllBookmarkActivity) this.target;
                Intrinsics.checkNotNullParameter(bookmarkActivity, "this$0");
                // Toggles the whole selection. When every item is already selected, all are
                // cleared and the check state goes false; otherwise every item is added and the
                // state goes true. For example, with 5 items and 3 selected, all 5 are added. With
                // no items the sizes are 0 and 0, so the clear branch runs.
                if (bookmarkActivity.getAdapter().getSelectedBookmarks().size() == bookmarkActivity.getAdapter().getItemCount()) {
                    bookmarkActivity.getAdapter().getSelectedBookmarks().clear();
                    bookmarkActivity.setCheckState(false);
                } else {
                    Iterator<Bookmark> iterator = bookmarkActivity.getAdapter().items.iterator();
                    while (iterator.hasNext()) {
                        Bookmark bookmark = iterator.next();
                        bookmarkActivity.getAdapter().getSelectedBookmarks().add(bookmark);
                    }
                    bookmarkActivity.setCheckState(true);
                }
                // A full refresh, because any row's check mark may have changed.
                bookmarkActivity.getAdapter().notifyDataSetChanged();
                return;
            }
            case 3: {
                GroupEditDialog groupEditDialog = (GroupEditDialog) this.target;
                Intrinsics.checkNotNullParameter(groupEditDialog, "this$0");
                groupEditDialog.dismiss();
                return;
            }
            case 4: {
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) this.target;
                Intrinsics.checkNotNullParameter(bookInfoEditActivity, "this$0");
                bookInfoEditActivity.finish();
                return;
            }
            case 5: {
                SearchMenu searchMenu = (SearchMenu) this.target;
                Intrinsics.checkNotNullParameter(searchMenu, "this$0");
                searchMenu.search(null);
                return;
            }
            case 6: {
                DialogPageKeyBinding pageKeyBinding = (DialogPageKeyBinding) this.target;
                Intrinsics.checkNotNullParameter(pageKeyBinding, "$this_run");
                // Empties both key fields of the page-key binding.
                pageKeyBinding.editText2.setText("");
                pageKeyBinding.editText1.setText("");
                return;
            }
            case 7: {
                ReadLightDialog readLightDialog = (ReadLightDialog) this.target;
                Intrinsics.checkNotNullParameter(readLightDialog, "this$0");
                readLightDialog.dismiss();
                return;
            }
            case 8: {
                ReadSettingDialog readSettingDialog = (ReadSettingDialog) this.target;
                Intrinsics.checkNotNullParameter(readSettingDialog, "this$0");
                // The option dialog opens with the current value from AppPrefs.getOption(); the
                // ReadStyleAction built with index 2 handles the choice.
                CheckOptionDialog checkOptionDialog = new CheckOptionDialog(readSettingDialog.requireActivity(), AppPrefs.INSTANCE.getOption());
                checkOptionDialog.setOnSelectListener(new ReadStyleAction(checkOptionDialog, readSettingDialog, 2));
                checkOptionDialog.show();
                return;
            }
            case 9: {
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) this.target;
                Intrinsics.checkNotNullParameter(readStyleDialog, "this$0");
                ReadBookConfig readBookConfig = ReadBookConfig.INSTANCE;
                // Spacing and padding are set to fixed values before either refresh, so the
                // dialog's controls and the reading page both read the new settings.
                readBookConfig.setLineSpacingExtra(16);
                readBookConfig.setPaddingLeft(30);
                readBookConfig.setPaddingRight(30);
                readBookConfig.setPaddingTop(6);
                readBookConfig.setPaddingBottom(6);
                readStyleDialog.refresh();
                ReadBookActivity readBookActivity = readStyleDialog.getReadBookActivity();
                // The reading activity can be absent; then only the dialog is refreshed.
                if (readBookActivity != null) {
                    readBookActivity.refreshPage();
                    return;
                }
                return;
            }
            case 10: {
                TipConfigDialog tipConfigDialog = (TipConfigDialog) this.target;
                Intrinsics.checkNotNullParameter(tipConfigDialog, "this$0");
                Context context = tipConfigDialog.getContext();
                // With no context, as when the dialog is not attached, the picker is not shown and
                // the click does nothing.
                if (context != null) {
                    // Offers two fixed labels; TipCallback receives the choice for this dialog.
                    ListPicker.show(context, CollectionsKt.listOf(new String[]{"跟随正文", "自定义"}), new TipCallback(tipConfigDialog));
                    return;
                }
                return;
            }
            case 11: {
                ResultActivity resultActivity = (ResultActivity) this.target;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                resultActivity.finish();
                return;
            }
            case 12: {
                SearchActivity searchActivity = (SearchActivity) this.target;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.finish();
                return;
            }
            case 13: {
                BookSourceDaoRuFragment sourceFragment = (BookSourceDaoRuFragment) this.target;
                Intrinsics.checkNotNullParameter(sourceFragment, "this$0");
                CheckSourceHelper checkSourceHelper = CheckSourceHelper.INSTANCE;
                Context context = sourceFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The check stops before the running flag is cleared and the rows are refreshed;
                // each row receives a payload whose "checkSourceMessage" is null, so any old
                // per-row message is cleared.
                checkSourceHelper.stop(context);
                CheckSourceState.running = false;
                // The range 0 to itemCount covers every row; with no rows nothing is notified.
                sourceFragment.getAdapter().notifyItemRangeChanged(0, sourceFragment.getAdapter().getItemCount(), BundleKt.bundleOf(new Pair<>("checkSourceMessage", null)));
                return;
            }
            case 14: {
                DialogCheckSourceConfigBinding checkSourceBinding = (DialogCheckSourceConfigBinding) this.target;
                Intrinsics.checkNotNullParameter(checkSourceBinding, "$this_run");
                // At least one of the two options stays checked
                if (!checkSourceBinding.autoCheckBox.isChecked() && !checkSourceBinding.exploreCheckBox.isChecked()) {
                    // autoCheckBox is the one checked again when a click has left both unchecked.
                    checkSourceBinding.autoCheckBox.setChecked(true);
                    return;
                }
                return;
            }
            case 15: {
                HelpActivity helpActivity = (HelpActivity) this.target;
                Intrinsics.checkNotNullParameter(helpActivity, "this$0");
                helpActivity.finish();
                return;
            }
            case 16: {
                ReadSettingActivity readSettingActivity = (ReadSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(readSettingActivity, "this$0");
                // Same flow as the reading-settings dialog case, but hosted by this activity and
                // handled by ReadSettingStyleAction.
                CheckOptionDialog checkOptionDialog = new CheckOptionDialog(readSettingActivity, AppPrefs.INSTANCE.getOption());
                checkOptionDialog.setOnSelectListener(new ReadSettingStyleAction(checkOptionDialog, readSettingActivity));
                checkOptionDialog.show();
                return;
            }
            case 17: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                App app = App.application;
                // App.application must already be set; checkNotNull throws otherwise, before the
                // event or any setting is written.
                Intrinsics.checkNotNull(app);
                MobclickAgent.onEvent(app, "CLICK_LEFT");
                // Writes eight tap-zone keys: the three left zones and the top center get 1, and
                // the three right zones and the bottom center get 2. No middle-center key is
                // written here. updateHandleImages runs after all eight writes so the images show
                // the new layout.
                PrefsUtils.putInt(settingActivity, "clickActionTopLeft", 1);
                PrefsUtils.putInt(settingActivity, "clickActionMiddleLeft", 1);
                PrefsUtils.putInt(settingActivity, "clickActionBottomLeft", 1);
                PrefsUtils.putInt(settingActivity, "clickActionTopCenter", 1);
                PrefsUtils.putInt(settingActivity, "clickActionTopRight", 2);
                PrefsUtils.putInt(settingActivity, "clickActionMiddleRight", 2);
                PrefsUtils.putInt(settingActivity, "clickActionBottomRight", 2);
                PrefsUtils.putInt(settingActivity, "clickActionBottomCenter", 2);
                settingActivity.updateHandleImages();
                return;
            }
            case 18: {
                StyleActivity styleActivity = (StyleActivity) this.target;
                Intrinsics.checkNotNullParameter(styleActivity, "this$0");
                // Resets the font scale, an AppPrefs string and int, and two bar flags, then
                // rebuilds the views so they read the new values.
                PrefsUtils.putInt(styleActivity, "fontScale", 10);
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                appPrefs.setString("1");
                appPrefs.setInt(16);
                PrefsUtils.putBoolean(styleActivity, "transparentStatusBar", true);
                PrefsUtils.putBoolean(styleActivity, "immNavigationBar", true);
                styleActivity.initViews();
                return;
            }
            case 19: {
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Both the page selection and the pager are moved to item 0, so the tab state and
                // the shown page agree.
                mainActivity.selectPage(0);
                mainActivity.getBinding().content.viewPager.setCurrentItem(0);
                return;
            }
            case 20: {
                BooksFragment booksFragment = (BooksFragment) this.target;
                Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                App app = App.application;
                Intrinsics.checkNotNull(app);
                // The same event name is reported twice, once through MobclickAgent and once
                // through AnalyticsUtils, before the search screen starts with an empty key and a
                // TRUE flag.
                MobclickAgent.onEvent(app, "BOOK_SHELF_SEARCH");
                App analyticsApp = App.application;
                Intrinsics.checkNotNull(analyticsApp);
                AnalyticsUtils.logEvent(analyticsApp, "BOOK_SHELF_SEARCH", Arrays.asList(new String[]{"BOOK_SHELF_SEARCH"}));
                SearchActivity.Launcher launcher = SearchActivity.launcher;
                Context context = booksFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                launcher.start(context, "", Boolean.TRUE);
                return;
            }
            case 21: {
                RankAllTypeCategoryFragment categoryFragment = (RankAllTypeCategoryFragment) this.target;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                // As on the main screen, the tab and the pager are both set to 0.
                categoryFragment.selectTab(0);
                categoryFragment.getBinding().viewpager.setCurrentItem(0);
                return;
            }
            case 22: {
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(purifyRuleActivity, "this$0");
                // In select mode the click is ignored and the tab stays where it is.
                if (!purifyRuleActivity.isSelectMode) {
                    purifyRuleActivity.updateTabStyle(0);
                    purifyRuleActivity.getBinding().viewPager.setCurrentItem(0);
                    return;
                }
                return;
            }
            case 23: {
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) this.target;
                Intrinsics.checkNotNullParameter(replaceRuleActivity, "this$0");
                // Same toggle rule as the bookmark case, but through the adapter's selectAll and
                // unselectAll.
                if (replaceRuleActivity.getAdapter().getSelected().size() == replaceRuleActivity.getAdapter().getItemCount()) {
                    replaceRuleActivity.getAdapter().unselectAll();
                } else {
                    replaceRuleActivity.getAdapter().selectAll();
                }
                // Recounts after the toggle to pick the label and icon. With an empty list,
                // unselectAll runs and then 0 equals 0, so the label for all selected is shown.
                boolean allSelected = true;
                if (replaceRuleActivity.getAdapter().getItemCount() != replaceRuleActivity.getAdapter().getSelected().size()) {
                    allSelected = false;
                }
                replaceRuleActivity.getAdapter().getSelected().size();
                if (allSelected) {
                    replaceRuleActivity.getBinding().selectAllText.setText("全不选");
                    ImageView selectAllIcon = replaceRuleActivity.getBinding().selectAllIcon;
                    // The string is only the name reported if the view is null.
                    Intrinsics.checkNotNullExpressionValue(selectAllIcon, "binding.ivAll");
                    selectAllIcon.setImageDrawable(ContextCompat.getDrawable(replaceRuleActivity, R.drawable.ic_yiquanxuan));
                    return;
                }
                replaceRuleActivity.getBinding().selectAllText.setText("全选");
                ImageView selectAllIcon = replaceRuleActivity.getBinding().selectAllIcon;
                Intrinsics.checkNotNullExpressionValue(selectAllIcon, "binding.ivAll");
                selectAllIcon.setImageDrawable(ContextCompat.getDrawable(replaceRuleActivity, R.drawable.ic_weiquanxuan));
                return;
            }
            case 24: {
                SelectActionBar selectActionBar = (SelectActionBar) this.target;
                Intrinsics.checkNotNullParameter(selectActionBar, "this$0");
                SelectActionBar.Callback callback = selectActionBar.listener;
                // A click with no listener set does nothing.
                if (callback != null) {
                    callback.onActionClick();
                    return;
                }
                return;
            }
            case 25: {
                OptionPickerDialog pickerDialog = (OptionPickerDialog) this.target;
                // Nothing is read or saved unless a listener is set.
                OptionPickerDialog.OnPickerConfirmListener onPickerConfirmListener = pickerDialog.listener;
                if (onPickerConfirmListener != null) {
                    boolean recommendChecked = pickerDialog.binding.recommendCheckBox.isChecked();
                    boolean readRecordChecked = pickerDialog.binding.readRecordCheckBox.isChecked();
                    // The listener must be a PickerState whose owner is a BooksFragment and whose
                    // dialog is an OptionPickerDialog; any other listener fails these casts.
                    PickerState pickerState = (PickerState) onPickerConfirmListener;
                    BooksFragment booksFragment = (BooksFragment) pickerState.owner;
                    Dialog dialog = (OptionPickerDialog) pickerState.dialog;
                    Intrinsics.checkNotNullParameter(booksFragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialog, "$centerBuJuDialog");
                    // Both flags are saved before the recommend job starts and before
                    // enableRecommend is read back, with a default of true, to show or hide
                    // llTuijian.
                    ConfigUtils.putBoolean(booksFragment, "enableRecommend", recommendChecked);
                    ConfigUtils.putBoolean(booksFragment, "enableReadRecord", readRecordChecked);
                    CoroutineUtils.launch$default(booksFragment, null, null, new LoadRecommendJob(booksFragment, null), 3);
                    if (ConfigUtils.getBoolean(booksFragment, "enableRecommend", true)) {
                        LinearLayout recommendLayout = booksFragment.getBinding().llTuijian;
                        Intrinsics.checkNotNullExpressionValue(recommendLayout, "binding.llTuijian");
                        ViewExtensionsKt.show(recommendLayout);
                    } else {
                        LinearLayout recommendLayout = booksFragment.getBinding().llTuijian;
                        Intrinsics.checkNotNullExpressionValue(recommendLayout, "binding.llTuijian");
                        ViewExtensionsKt.hide(recommendLayout);
                    }
                    // Closes the dialog stored in the picker state, after the layout has been
                    // updated.
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 26: {
                LineDialog lineDialog = (LineDialog) this.target;
                // Sets the option to "2", then redraws the icons to match.
                lineDialog.option = "2";
                lineDialog.updateIcons();
                return;
            }
            case 27: {
                SearchTypeDialog searchTypeDialog = (SearchTypeDialog) this.target;
                // Clears exact matching, then updates the check marks to match.
                searchTypeDialog.exactMatch = false;
                searchTypeDialog.updateCheckState();
                return;
            }
            case 28: {
                SortPopup sortPopup = (SortPopup) this.target;
                sortPopup.updateSelection("1");
                return;
            }
            default: {
                // Catches every index outside 0 to 28. The popup is dismissed first and then
                // onBottom is called; the listener must be set, because it is used without a null
                // check.
                SourceMoreFullPopup sourceMorePopup = (SourceMoreFullPopup) this.target;
                sourceMorePopup.dismiss();
                sourceMorePopup.listener.onBottom();
                return;
            }
        }
    }
}
