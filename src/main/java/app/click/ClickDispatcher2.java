/*
 * Turns one click listener class into many small click actions: each instance stores a target
 * object and an integer type, and onClick switches on that type, casts the target to the class the
 * chosen case expects, and runs one UI step on it, such as toggling screens, refreshing lists,
 * showing dialogs and popups, resetting preferences or switching tabs. The type passed in must
 * match the runtime class of the target, or the cast throws ClassCastException when the view is
 * clicked. Any type outside 0 to 26 falls to the default branch, which treats the target as a
 * DialogHolder.
 */
package app.click;

import analytics.AnalyticsUtils;

import kotlin.jvm.internal.Intrinsics;
import model.ConfigHolder;
import model.ScreenHelper;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import app.ui.listeners.ShadowSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import prefs.AppPrefs;

import app.group.DeleteAlertConfig;
import app.group.DeleteGroupAction;

import app.util.PrefsUtils;
import app.util.SnackUtils;
import app.util.UiUtils;

import q1.SearchTypeSelectListener;
import q1.SelectDispatcher;

import app.dialog.ImportRuleDialog;
import app.dialog.KeepLightDialog;
import app.dialog.LineDialog;
import app.dialog.SearchTypeDialog;

import ui.popup.DialogHolder;
import ui.popup.SortPopup;
import ui.popup.ThreadNumPopup;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.data.entities.TxtTocRule;
import uni.UNIDF2211E.databinding.DialogCheckSourceConfigBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;
import uni.UNIDF2211E.ui.book.changesource.ChangeChapterSourceDialog;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoViewModel;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadProgressDialog;
import uni.UNIDF2211E.ui.book.read.config.TocRegexDialog;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.book.toc.ChapterListFragment;
import uni.UNIDF2211E.ui.config.MoreSettingActivity;
import uni.UNIDF2211E.ui.config.OtherSettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BaseBooksAdapter;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.my.MyFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Receiver of the click action; its required class depends entirely on type, so it is kept as
     * Object and cast inside each case.
     */
    public final Object target;
    /**
     * Selects the switch case in onClick; values 0 to 26 have their own branches and every other
     * value uses the default branch.
     */
    public final int type;
    /**
     * Both fields are final, so one instance always performs the same action on the same target;
     * build a new instance for a different action.
     */
    public ClickDispatcher2(Object target, int type) {
        this.target = target;
        this.type = type;
    }


    /**
     * Called on each click; the view argument is only forwarded in case 22, and every other case
     * ignores which view was clicked.
     */
    @Override
    public final void onClick(View view) {
        // Only case 9 reads this flag, and it overwrites the value before reading it.
        int i=1;
        switch (type) {
            case 0:
                AudioPlayActivity audioPlayActivity = (AudioPlayActivity) target;
                ScreenHelper.INSTANCE.toggle(audioPlayActivity);
                break;
            case 1:
                AllBookmarkActivity bookmarkActivity = (AllBookmarkActivity) target;
                // Clearing the selection set changes no list structure, so the full
                // notifyDataSetChanged is what makes the bookmark rows redraw as unselected.
                bookmarkActivity.getAdapter().getSelectedBookmarks().clear();
                bookmarkActivity.getAdapter().notifyDataSetChanged();
                break;
            case 2:
                ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog)target;
                ConstraintLayout constraintLayout = changeChapterSourceDialog.getBinding().clToc;
                ViewExtensionsKt.gone(constraintLayout);
                break;
            case 3:
                GroupEditDialog groupEditDialog = (GroupEditDialog) target;
                DeleteGroupAction dialogListener = new DeleteGroupAction(groupEditDialog);
                // The title and message are string resource ids for the delete confirmation alert.
                Integer titleRes = R.string.delete;
                Integer messageRes = R.string.sure_del;
                DeleteAlertConfig confirm = new DeleteAlertConfig(dialogListener);
                FragmentActivity activity = groupEditDialog.requireActivity();
                // The delete action is passed inside the confirm config instead of being run here,
                // so nothing is deleted by this click alone.
                AnalyticsUtils.showAlert(activity, titleRes, messageRes, confirm);
                break;
            case 4:
                BookInfoActivity bookInfoActivity = (BookInfoActivity)target;
                App mContext = App.instance;
                // checkNotNull throws if the application instance is not set yet, so this branch
                // needs a running App.
                Intrinsics.checkNotNull(mContext);
                MobclickAgent.onEvent(mContext, "INFO_REFRESH");
                App mContext1 = App.instance;
                Intrinsics.checkNotNull(mContext1);
                // The same event name is sent both to MobclickAgent and to AnalyticsUtils, once as
                // the event and once as its only attribute.
                AnalyticsUtils.reportEvent(mContext1, "INFO_REFRESH", Arrays.asList(new String[]{"INFO_REFRESH"}));
                // The message reads "Refreshing the table of contents, please wait…".
                SnackUtils.showMessage(bookInfoActivity, "正在刷新目录，请稍等…");
                Book book1 = bookInfoActivity.getViewModel().bookData.getValue();
                // With no book loaded in the view model yet, only the message appears and no
                // reload starts.
                if (book1 != null) {
                    if (book1.isLocalBook()) {
                        // For a local book the table-of-contents URL is emptied before the chapter
                        // list is reloaded.
                        book1.setTocUrl("");
                    }
                    BookInfoViewModel.loadChapterList(bookInfoActivity.getViewModel(), book1, 12);
                }
                break;
            case 5:
                ReadMenu.handleClick((ReadMenu) target);
                break;
            case 6:
                DialogFragment dialogFragment = (BgTextConfigDialog) target;
                // deleteDur reports whether the current style could be removed; on success an
                // upConfig event is posted before dismissing so listeners reload the reading
                // config.
                if (ReadBookConfig.INSTANCE.deleteDur()) {
                    LiveEventBus.get("upConfig").post(Boolean.TRUE);
                    dialogFragment.dismissAllowingStateLoss();
                } else {
                    // Shown when deletion is refused; the text says the count is already at its
                    // minimum and cannot be deleted.
                    SnackUtils.showFragmentMessage(dialogFragment, "数量已是最少,不能删除.");
                }
                break;
            case 7:
                ReadProgressDialog readProgressDialog = (ReadProgressDialog)target;
                App mContext2 = App.instance;
                Intrinsics.checkNotNull(mContext2);
                MobclickAgent.onEvent(mContext2, "LAST_CHAPTER_READ");
                App mContext3 = App.instance;
                Intrinsics.checkNotNull(mContext3);
                AnalyticsUtils.reportEvent(mContext3, "LAST_CHAPTER_READ", Arrays.asList(new String[]{"LAST_CHAPTER_READ"}));
                // Opens the last chapter with the flags true and false, then updateProgress
                // refreshes the dialog so it shows the new position.
                ConfigHolder.INSTANCE.openLastChapter(true, false);
                readProgressDialog.updateProgress();
                break;
            case 8:
                TocRegexDialog tocRegexDialog = (TocRegexDialog)target;
                // Searches the adapter items for the rule whose name equals selectedName; areEqual
                // is null-safe, so a null selectedName matches only a rule with a null name.
                for (TxtTocRule txtTocRule : (ArrayList<TxtTocRule>) tocRegexDialog.getAdapter().items) {
                    if (!Intrinsics.areEqual(tocRegexDialog.selectedName, txtTocRule.getName())) {
                        continue;
                    }
                    FragmentActivity activity2 = tocRegexDialog.getActivity();
                    // The rule reaches the host activity only when it implements Callback;
                    // otherwise it is dropped but the dialog still closes.
                    TocRegexDialog.Callback callback = activity2 instanceof TocRegexDialog.Callback ? (TocRegexDialog.Callback)activity2 : null;
                    if (callback != null) {
                        callback.onTocRegex(txtTocRule.getRule());
                    }
                    tocRegexDialog.dismissAllowingStateLoss();
                    // This break leaves only the for loop; when no rule matches, the dialog stays
                    // open.
                    break;
                }
                break;
            case 9:
                ResultActivity resultActivity = (ResultActivity)target;
                View progressBar = resultActivity.getBinding().refreshProgressBar;
                // Visibility 0 is View.VISIBLE, so i becomes 1 while the progress bar shows.
                i = progressBar.getVisibility() != 0 ? 0 : 1;
                // While the bar is visible and the search has not finished, the click is ignored;
                // for example, visible bar with searchFinished false leaves the dialog unopened.
                if (i != 0) {
                    if (!resultActivity.getViewModel().searchFinished) {
                        break;
                    }
                }
                // The dialog starts from the saved precisionSearch flag, which defaults to false.
                SearchTypeDialog searchTypeDialog = new SearchTypeDialog(resultActivity, PrefsUtils.getBoolean(resultActivity, "precisionSearch", false));
                searchTypeDialog.setOnSelectListener(new SearchTypeSelectListener(resultActivity, searchTypeDialog));
                searchTypeDialog.show();
                break;
            case 10:
                SearchActivity searchActivity = (SearchActivity)target;
                // Clearing the search field is the whole action; no new search is started here.
                searchActivity.getBinding().etSearch.setText("");
                break;
            case 11:
                BookSourceActivity bookSourceActivity = (BookSourceActivity)target;
                BookNewSourceAdapter bookNewSourceAdapter = bookSourceActivity.adapter;
                // Throws if the activity has no adapter yet.
                Intrinsics.checkNotNull(bookNewSourceAdapter);
                // Each source in the adapter list is disabled and saved through the view model one
                // at a time, so the number of updates equals the list size.
                for (BookSource enabled : (ArrayList<BookSource>) (ArrayList) bookNewSourceAdapter.getSourceList()) {
                    enabled.setEnabled(false);
                    bookSourceActivity.getViewModel().update(enabled);
                }
                break;
            case 12:
                ChapterListFragment chapterListFragment = (ChapterListFragment)target;
                // The guard keeps the scroll target from becoming -1 on an empty list; with 30
                // chapters it scrolls to position 29 at offset 0.
                if (chapterListFragment.getAdapter().getItemCount() > 0) {
                    chapterListFragment.getLayoutManager().scrollToPositionWithOffset(chapterListFragment.getAdapter().getItemCount() - 1, 0);
                }
                break;
            case 13:
                DialogCheckSourceConfigBinding dialogCheckSourceConfigBinding = (DialogCheckSourceConfigBinding)target;
                // Unchecking the enabled box forces the search box off and disabled; checking it
                // again only re-enables the search box and leaves it unchecked.
                if (!dialogCheckSourceConfigBinding.enabledCheckBox.isChecked()) {
                    dialogCheckSourceConfigBinding.searchCheckBox.setChecked(false);
                    dialogCheckSourceConfigBinding.searchCheckBox.setEnabled(false);
                    break;
                }
                dialogCheckSourceConfigBinding.searchCheckBox.setEnabled(true);
                break;
            case 14:
                MoreSettingActivity moreSettingActivity = (MoreSettingActivity)target;
                // Stores "0" under keep_light, then broadcasts the change before refreshKeepLight
                // updates this screen.
                PrefsUtils.putString(moreSettingActivity, "keep_light", "0");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                moreSettingActivity.refreshKeepLight();
                break;
            case 15:
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) target;
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Resets font to default, text size to 40 and bold to off, then loadSettings
                // reloads the screen so its controls show the reset values.
                appPrefs.setCustomFont("");
                appPrefs.setTextSize(40);
                appPrefs.setBoldText(false);
                otherSettingActivity.loadSettings();
                break;
            case 16:
                StyleActivity styleActivity = (StyleActivity)target;
                int shadow = AppPrefs.INSTANCE.getShadowValue();
                ShadowSelectListener shadowSelectListener = new ShadowSelectListener(styleActivity);
                LinearLayout linearLayout = styleActivity.getBinding().llShadow;
                // A new popup is built on each click from the current shadow value, with 0 and 32
                // passed alongside it, and replaces any earlier one held in fontSettings.
                styleActivity.fontSettings = new ThreadNumPopup(styleActivity, 0, 32, shadow, shadowSelectListener);
                if (!styleActivity.fontSettings.isShowing()) {
                    PopupWindow fontSettings = styleActivity.fontSettings;
                    Intrinsics.checkNotNull(fontSettings);
                    // The popup opens below the shadow row.
                    fontSettings.showAsDropDown(linearLayout);
                    break;
                }
                break;
            case 17:
                MainActivity mainActivity = (MainActivity)target;
                // Both the tab highlight and the pager move to index 2 so the two stay in step.
                mainActivity.selectTab(2);
                mainActivity.getBinding().mainContent.viewPager.setCurrentItem(2);
                break;
            case 18:
                BooksFragment booksFragment = (BooksFragment) target;
                // Manage mode is entered only while the tool bar is not visible (0 is
                // View.VISIBLE); a second click while it shows does nothing.
                if (booksFragment.getBinding().llBookTool.getVisibility() != 0) {
                    BaseBooksAdapter baseBooksAdapter = booksFragment.booksAdapter;
                    if (baseBooksAdapter != null) {
                        // Recommended books do not count as books added to the shelf
                        boolean hasShelfBook = false;
                        // The scan reads every item; for example, items that are all recommended,
                        // or no items at all, leave hasShelfBook false.
                        for (Book book : (List<Book>) baseBooksAdapter.getItems()) {
                            if (!book.getRecommend()) {
                                hasShelfBook = true;
                            }
                        }
                        if (!hasShelfBook) {
                            // The toast asks the user to add books to the shelf first, and the
                            // return keeps the tool bar hidden.
                            UiUtils.showToast(booksFragment.requireContext(), "请先添加书籍到书架");
                            return;
                        }
                        BaseBooksAdapter booksAdapter = booksFragment.booksAdapter;
                        Intrinsics.checkNotNull(booksAdapter);
                        booksAdapter.setManageMode(true);
                    }
                    LinearLayout linearLayout2 = booksFragment.getBinding().llBookTool;
                    ViewExtensionsKt.visible(linearLayout2);
                    FrameLayout frameLayout = booksFragment.getBinding().layoutTop;
                    ViewExtensionsKt.gone(frameLayout);
                    LinearLayout linearLayout4 = booksFragment.getBinding().llTuijian;
                    ViewExtensionsKt.gone(linearLayout4);
                    LinearLayout linearLayout5 = booksFragment.getBinding().llHistory;
                    ViewExtensionsKt.gone(linearLayout5);
                    // Pull-to-refresh is turned off while managing so a refresh cannot run under
                    // the selection.
                    booksFragment.getBinding().refreshLayout.setEnabled(false);
                    // Posts the pair (true, false) on main_show so other screens can react to
                    // manage mode.
                    LiveEventBus.get("main_show").post(new kotlin.Pair<>(Boolean.TRUE, Boolean.FALSE));
                    break;
                }
                break;
            case 19:
                MyFragment myFragment = (MyFragment)target;
                App mContext4 = App.instance;
                Intrinsics.checkNotNull(mContext4);
                MobclickAgent.onEvent(mContext4, "MY_SHUYUAN_ALL_CLICK");
                App mContext5 = App.instance;
                Intrinsics.checkNotNull(mContext5);
                AnalyticsUtils.reportEvent(mContext5, "MY_SHUYUAN_ALL_CLICK", Arrays.asList(new String[]{"MY_SHUYUAN_ALL_CLICK"}));
                Intent intent = new Intent(myFragment.requireContext(), BookSourceActivity.class);
                // The pos extra is 0, which BookSourceActivity receives as its starting position.
                intent.putExtra("pos", 0);
                myFragment.startActivity(intent);
                break;
            case 20:
                PurifyRuleActivity purifyRuleActivity = (PurifyRuleActivity) target;
                // Tab switching is blocked while the screen is in select mode.
                if (!purifyRuleActivity.isSelectMode) {
                    purifyRuleActivity.updateTabStyle(2);
                    purifyRuleActivity.getBinding().viewPager.setCurrentItem(2);
                    break;
                }
                break;
            case 21:
                ReplaceRuleActivity activity3 = (ReplaceRuleActivity)target;
                ImportRuleDialog importRuleDialog = new ImportRuleDialog(activity3);
                // Selections in the import dialog go to the activity through a SelectDispatcher
                // built with selector 7.
                importRuleDialog.setOnSelectListener(new SelectDispatcher(activity3, 7));
                importRuleDialog.show();
                break;
            case 22:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) target;
                // The clicked view is passed to the Kotlin function, so this case lets any lambda
                // act as a click handler.
                function1.invoke(view);
                break;
            case 23:
                KeepLightDialog keepLightDialog = (KeepLightDialog) target;
                // Sets the option to "60" and then updateIcons so the dialog shows the new choice.
                keepLightDialog.option = "60";
                keepLightDialog.updateIcons();
                break;
            case 24:
                LineDialog lineDialog = (LineDialog) target;
                lineDialog.dismiss();
                break;
            case 25:
                SearchTypeDialog typeDialog = (SearchTypeDialog) target;
                typeDialog.dismiss();
                break;
            case 26:
                SortPopup sortPopup = (SortPopup) target;
                // Marks entry "3" as selected in the sort popup.
                sortPopup.updateSelection("3");
                break;
            default:
                DialogHolder dialogHolder = (DialogHolder) target;
                // The dialog is dismissed before the listener runs, so onAddSingleRule starts with
                // the dialog already closed.
                dialogHolder.dismiss();
                dialogHolder.listener.onAddSingleRule();
        }
    }
}
