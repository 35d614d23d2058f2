/*
 * Dispatches click events for many unrelated screens through one listener type: each instance
 * pairs an action code with a target object, and onClick casts the target to the type that code
 * expects before acting on it. Most branches close a screen or dialog, start a search, show a
 * confirmation dialog or toggle selection, and a few write edits back to view models. The action
 * code and target type must be supplied together through the constructor; a mismatch fails with a
 * ClassCastException on the first click.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

import app.read.actions.SearchOrKeepLightAction;
import app.bookmark.tasks.BookmarkDeleteDialogListener;
import app.ui.listeners.FontScaleCallback;
import app.dialog.KeepLightDialog;
import app.dialog.LineDialog;
import app.dialog.OptionPickerDialog;
import app.dialog.SearchTypeDialog;
import bookinfo.SaveCallback;
import bookinfo.SaveCompletion;
import bookinfo.SaveTask;
import bookshelf.RemoveConfirmListener;
import kotlin.collections.CollectionsKt;
import model.CheckSourceHelper;
import model.CheckSourceState;
import model.ScreenHelper;
import ui.popup.DialogHolder;
import ui.popup.FontScalePopup;
import ui.popup.SortPopup;
import rule.RuleDeleteCallback;
import coroutine.TaskScope;
import text.StringUtils;
import app.util.ConfigUtils;
import app.util.PrefsUtils;
import app.util.SnackUtils;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Objects;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.databinding.ActivityBookInfoEditBinding;
import uni.UNIDF2211E.databinding.DialogCheckSourceConfigBinding;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditActivity;
import uni.UNIDF2211E.ui.book.info.edit.BookInfoEditViewModel;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.TocRegexDialog;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceInnerFragment;
import uni.UNIDF2211E.ui.book.toc.ChapterListFragment;
import uni.UNIDF2211E.ui.config.BackupConfigActivity;
import uni.UNIDF2211E.ui.config.CheckSourceConfig;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;
import uni.UNIDF2211E.ui.rss.source.manage.GroupManageDialog;
import uni.UNIDF2211E.ui.widget.SelectActionBar;

/**
 * One reusable click listener whose behaviour is chosen by the action code instead of a separate
 * class per button; both fields are fixed at construction.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 28 have their own branches and any other
     * value falls to the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match what the branch for
     * the given action expects.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Each branch returns on its own, so exactly one action runs per click.
        switch (action) {
            case 0: {
                ImportRssSourceDialog importRssSourceDialog = (ImportRssSourceDialog) target;
                // The flag is read once before the loop, so the loop sets every entry to its
                // opposite: when all are selected every entry becomes false, otherwise every entry
                // becomes true.
                boolean isAllSelected = importRssSourceDialog.getViewModel().isAllSelected();
                java.util.List<Boolean> list = importRssSourceDialog.getViewModel().selectedStates;
                int index = 0;
                for (Object obj : list) {
                    int nextIndex = index + 1;
                    // index overflow guard
                    if (index < 0) {
                        // Fires only if the counter has wrapped past Integer.MAX_VALUE, so list
                        // positions and the index stay in step.
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    boolean selected = !isAllSelected;
                    // Entries already at the target value are left alone; for example with states
                    // [true, false] and not all selected, only the second entry is set to true.
                    if (booleanValue != selected) {
                        importRssSourceDialog.getViewModel().selectedStates.set(index, selected);
                    }
                    index = nextIndex;
                }
                // The whole list is rebound because any number of rows may have changed, then the
                // selection summary is refreshed from the new states.
                importRssSourceDialog.getAdapter().notifyDataSetChanged();
                importRssSourceDialog.updateSelectionUi();
                return;
            }
            case 1: {
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
                ScreenHelper screenHelper = ScreenHelper.INSTANCE;
                screenHelper.keepScreenOn(audioPlayActivity);
                return;
            }
            case 2: {
                AllBookmarkActivity allBookmarkActivity = (AllBookmarkActivity) target;
                allBookmarkActivity.showAlertDialog("确认删除所选书签吗？", "取消", "确定", new BookmarkDeleteDialogListener(allBookmarkActivity));
                return;
            }
            case 3: {
                BookInfoActivity bookInfoActivity = (BookInfoActivity) target;
                bookInfoActivity.finish();
                return;
            }
            case 4: {
                BookInfoEditActivity bookInfoEditActivity = (BookInfoEditActivity) target;
                ActivityBookInfoEditBinding binding = bookInfoEditActivity.getBinding();
                Book book = bookInfoEditActivity.getViewModel().book;
                // With no loaded book nothing is saved and the click has no effect.
                if (book != null) {
                    Editable nameText = binding.nameEdit.getText();
                    // Missing name or author text is stored as an empty string, while missing
                    // cover or intro text is stored as null.
                    book.setName(nameText != null ? nameText.toString() : "");
                    Editable authorText = binding.authorEdit.getText();
                    book.setAuthor(authorText != null ? authorText.toString() : "");
                    Editable coverUrlText = binding.coverUrlEdit.getText();
                    String valueOf = coverUrlText != null ? coverUrlText.toString() : null;
                    // A cover address equal to the book's own cover URL clears the custom value
                    // instead of duplicating it; for example original "x" and edited "x" gives
                    // null, while edited "y" gives "y".
                    book.setCustomCoverUrl(Objects.equals(valueOf, book.getCoverUrl()) ? null : valueOf);
                    Editable introText = binding.introEdit.getText();
                    book.setCustomIntro(introText != null ? introText.toString() : null);
                    BookInfoEditViewModel viewModel = bookInfoEditActivity.getViewModel();
                    SaveCallback saveCallback = new SaveCallback(bookInfoEditActivity);
                    // The save runs inside the view model's coroutine launch, and the callback
                    // attached to the returned task runs the completion step only after that block
                    // has finished.
                    BaseViewModel.launch(viewModel, null, null, (scope, continuation) -> {
                        new SaveTask(book).run();
                        return kotlin.Unit.INSTANCE;
                    }, 3, null).callback = new TaskScope.TaskCallback<>(null, (scope, unit, continuation) -> {
                        new SaveCompletion(saveCallback).run();
                        return kotlin.Unit.INSTANCE;
                    });
                    return;
                }
                return;
            }
            case 5: {
                ReadMenu.hideMenu((ReadMenu) target);
                return;
            }
            case 6: {
                SearchMenu searchMenu = (SearchMenu) target;
                searchMenu.search(null);
                return;
            }
            case 7: {
                // The current keep-light setting, defaulting to "-1" when unset, is passed in so
                // the dialog opens with that option selected.
                Fragment readSettingDialog = (ReadSettingDialog) target;
                KeepLightDialog keepLightDialog = new KeepLightDialog(readSettingDialog.requireActivity(), ConfigUtils.getString(readSettingDialog, "keep_light", "-1"));
                keepLightDialog.setOnSelectListener(new SearchOrKeepLightAction(keepLightDialog, readSettingDialog, 2));
                keepLightDialog.show();
                return;
            }
            case 8: {
                DialogFragment tocRegexDialog = (TocRegexDialog) target;
                tocRegexDialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                ResultActivity resultActivity = (ResultActivity) target;
                // Only an entirely empty field triggers the prompt here; the text is not trimmed,
                // unlike the search screen branch below.
                if (resultActivity.getBinding().searchEdit.getText().toString().length() == 0) {
                    SnackUtils.show(resultActivity, "请输入关键词进行搜索");
                    return;
                } else {
                    resultActivity.startSearch();
                    return;
                }
            }
            case 10: {
                SearchActivity searchActivity = (SearchActivity) target;
                // Leading and trailing whitespace is trimmed before both the empty check and the
                // search, so text of only spaces shows the prompt instead of searching.
                if (StringUtils.trim(searchActivity.getBinding().searchEdit.getText().toString()).toString().length() == 0) {
                    SnackUtils.show(searchActivity, "请输入要搜索的书籍或作者");
                    return;
                } else {
                    searchActivity.startResultActivity(StringUtils.trim(searchActivity.getBinding().searchEdit.getText().toString()).toString());
                    return;
                }
            }
            case 11: {
                BookSourceActivity bookSourceActivity = (BookSourceActivity) target;
                BookNewSourceAdapter bookNewSourceAdapter = bookSourceActivity.adapter;
                // Throws NullPointerException if the adapter has not been assigned yet.
                Objects.requireNonNull(bookNewSourceAdapter);
                // Each selected source is enabled and passed to the view model's update one by
                // one, so the loop issues one update per selected item.
                for (BookSource enable : (ArrayList<BookSource>) (ArrayList) bookNewSourceAdapter.getSelectedItems()) {
                    enable.setEnabled(true);
                    bookSourceActivity.getViewModel().update(enable);
                }
                return;
            }
            case 12: {
                BookSourceInnerFragment bookSourceInnerFragment = (BookSourceInnerFragment) target;
                CheckSourceHelper checkSourceHelper = CheckSourceHelper.INSTANCE;
                Context requireContext = bookSourceInnerFragment.requireContext();
                checkSourceHelper.showCheckSourceDialog(requireContext);
                // The running flag is cleared after the dialog is shown, and every row is then
                // rebound with a payload that sets its check message to null.
                CheckSourceState.running = false;
                // Passing a payload allows adapters that handle payloads to update just that
                // message instead of rebinding each row in full.
                bookSourceInnerFragment.getAdapter().notifyItemRangeChanged(0, bookSourceInnerFragment.getAdapter().getItemCount(), BundleKt.bundleOf(new kotlin.Pair<>("checkSourceMessage", null)));
                return;
            }
            case 13: {
                ChapterListFragment chapterListFragment = (ChapterListFragment) target;
                chapterListFragment.getLayoutManager().scrollToPositionWithOffset(0, 0);
                return;
            }
            case 14: {
                BaseActivity backupConfigActivity = (BackupConfigActivity) target;
                backupConfigActivity.finish();
                return;
            }
            case 15: {
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding) target;
                // Unchecking the bookshelf box forces both dependent boxes off and locks them.
                if (!dialogCheckSourceConfigBinding.bookshelfCheckBox.isChecked()) {
                    dialogCheckSourceConfigBinding.enabledCheckBox.setChecked(false);
                    dialogCheckSourceConfigBinding.searchCheckBox.setChecked(false);
                    dialogCheckSourceConfigBinding.enabledCheckBox.setEnabled(false);
                    dialogCheckSourceConfigBinding.searchCheckBox.setEnabled(false);
                    return;
                }
                // Re-checking the bookshelf box unlocks only the enabled box; the search box stays
                // disabled and unchecked until something else enables it.
                dialogCheckSourceConfigBinding.enabledCheckBox.setEnabled(true);
                return;
            }
            case 16: {
                BaseActivity moreSettingActivity = (MoreSettingActivity) target;
                moreSettingActivity.finish();
                return;
            }
            case 17: {
                BaseActivity otherSettingActivity = (OtherSettingActivity) target;
                otherSettingActivity.finish();
                return;
            }
            case 18: {
                StyleActivity styleActivity = (StyleActivity) target;
                // A new popup is built on each click from the stored font scale, defaulting to 0,
                // and it replaces the previous popup reference on the activity.
                FontScalePopup fontScalePopup = new FontScalePopup(styleActivity, PrefsUtils.getInt(styleActivity, "fontScale", 0), new FontScaleCallback(styleActivity));
                styleActivity.orientationSettings = fontScalePopup;
                // The popup is shown below the anchor only while it is not already showing.
                if (!fontScalePopup.isShowing()) {
                    PopupWindow popupWindow = styleActivity.orientationSettings;
                    Objects.requireNonNull(popupWindow);
                    popupWindow.showAsDropDown(styleActivity.getBinding().anchorView);
                    return;
                }
                return;
            }
            case 19: {
                MainActivity mainActivity = (MainActivity) target;
                // The tab highlight and the pager page are both moved to index 1 so they stay in
                // step.
                mainActivity.switchTab(1);
                mainActivity.getBinding().content.viewPager.setCurrentItem(1);
                return;
            }
            case 20: {
                BooksFragment booksFragment = (BooksFragment) target;
                BaseBooksAdapter booksAdapter = booksFragment.booksAdapter;
                Objects.requireNonNull(booksAdapter);
                // With nothing selected the user gets a hint and no dialog opens.
                if (booksAdapter.getSelectedUrls().size() == 0) {
                    UiUtils.showToast(booksFragment.requireContext(), "请先选择要删除的书籍");
                    return;
                }
                App instance = App.instance;
                // The application instance must exist before the analytics event is recorded; the
                // event is logged before the confirmation dialog appears.
                Objects.requireNonNull(instance);
                MobclickAgent.onEvent(instance, "BOOK_SHELF_DELETE");
                booksFragment.showAlertDialog("请问是否需要将所选书籍移出书架？", "取消", "确定", new RemoveConfirmListener());
                return;
            }
            case 21: {
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) target;
                // The tab switch is skipped while selection mode is active.
                if (!purifyRuleActivity.isSelectMode) {
                    purifyRuleActivity.updateTabStyle(1);
                    purifyRuleActivity.getBinding().viewPager.setCurrentItem(1);
                    return;
                }
                return;
            }
            case 22: {
                ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) target;
                // The delete confirmation opens only when at least one rule is selected.
                if (replaceRuleActivity.getAdapter().getSelection().size() == 0) {
                    UiUtils.showToast(replaceRuleActivity, "请先选择要删除的规则");
                    return;
                } else {
                    replaceRuleActivity.showAlertDialog("确认删除所选规则？", "取消", "确定", new RuleDeleteCallback(replaceRuleActivity));
                    return;
                }
            }
            case 23: {
                DialogFragment groupManageDialog = (GroupManageDialog) target;
                groupManageDialog.dismissAllowingStateLoss();
                return;
            }
            case 24: {
                SelectActionBar selectActionBar = (SelectActionBar) target;
                SelectActionBar.Listener listener = selectActionBar.callback;
                // With no listener registered the click does nothing.
                if (listener != null) {
                    listener.onAction();
                    return;
                }
                return;
            }
            case 25: {
                Dialog optionPickerDialog = (OptionPickerDialog) target;
                optionPickerDialog.dismiss();
                return;
            }
            case 26: {
                LineDialog lineDialog = (LineDialog) target;
                LineDialog.SelectListener selectListener = lineDialog.selectListener;
                if (selectListener != null) {
                    // The clicked view and the dialog's current option are forwarded to the
                    // listener; when no listener is set nothing happens.
                    selectListener.onSelect(view, lineDialog.option);
                    return;
                }
                return;
            }
            case 27: {
                SearchTypeDialog searchTypeDialog = (SearchTypeDialog) target;
                SearchTypeDialog.OnSearchTypeListener onSearchTypeListener = searchTypeDialog.listener;
                if (onSearchTypeListener != null) {
                    // Reports the dialog's current exact-match flag; nothing happens without a
                    // listener.
                    onSearchTypeListener.onMatchChanged(searchTypeDialog.exactMatch);
                    return;
                }
                return;
            }
            case 28: {
                SortPopup sortPopup = (SortPopup) target;
                // Marks the option keyed "0" as the current selection.
                sortPopup.updateSelection("0");
                return;
            }
            default: {
                // Any action code outside 0 to 28 lands here, so the target must then be a
                // DialogHolder.
                PopupWindow dialogHolder = (DialogHolder) target;
                dialogHolder.dismiss();
                return;
            }
        }
    }

    /**
     * The target comes first and the action code second.
     */
    public ActionClickListener3(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
