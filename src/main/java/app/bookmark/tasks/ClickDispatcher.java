/*
 * Packs twenty-one click handlers into one listener: the constructor stores an untyped target and
 * an integer key, and onClick switches on the key, casts the target to the type that key expects
 * and calls into it. The creator must pair each key with a matching target, because a wrong pair
 * only fails, with a ClassCastException, when the view is clicked. Keys 0 to 19 have their own
 * branches, and any other key falls to the default branch, which expects a RefreshLayout.
 */
package app.bookmark.tasks;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;

import coroutines.Launcher;
import java.util.List;
import java.util.Objects;

import app.dialog.CenterLeftDialog;
import app.dialog.CheckOptionDialog;
import dialogs.OptionDialog;
import app.dialog.ReadStyleDialog2;

import kotlin.text.StringsKt;
import ui.popup.DeletePopup;

import prefs.AppPrefs;
import prefs.KeyValueStore;

import readconfig.ClickActionCallback;

import readmenu.ListenBookCallback;
import readmenu.SearchMenuCallback;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.Grid3Adapter;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDetailActivity;
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity;
import uni.UNIDF2211E.ui.book.info.BookInfoActivity;
import uni.UNIDF2211E.ui.book.local.ImportBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.AutoReadDialog;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadAloudDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.bookmark.BookmarkDialog;
import uni.UNIDF2211E.ui.config.DirectLinkUploadConfig;
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.welcome.WelcomeHotActivity;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshLayout;

import utils.GuideUtils;
import app.util.PrefsUtils;
import app.util.SnackUtils;

// Routes a click to one of several screens, chosen by key.
public class ClickDispatcher implements View.OnClickListener {
    /**
     * Receiver of the click action; its runtime type must be the one the switch case for key casts
     * to.
     */
    public final Object target;
    /**
     * Chooses the branch in onClick; it is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int key;

    public ClickDispatcher(Object target, int key) {
        this.key = key;
        this.target = target;
    }

    @Override
    public void onClick(View v) {

        switch (key) {

            case 0: {
                    BookmarkDetailActivity activity = (BookmarkDetailActivity) this.target;
                    // Opens the reader at the bookmark's chapter index and position through the
                    // activity's result launcher. Each requireNonNull throws if the activity has
                    // no bookmark set.
                    activity.readBookLauncher.launch(new Intent(activity, ReadBookActivity.class)
                            .putExtra("bookName", Objects.requireNonNull(activity.bookmark).getBookName())
                            .putExtra("bookAuthor", Objects.requireNonNull(activity.bookmark).getBookAuthor())
                            .putExtra("openChapter", true)
                            .putExtra("index", Objects.requireNonNull(activity.bookmark).getChapterIndex())
                            .putExtra("chapterPos", Objects.requireNonNull(activity.bookmark).getChapterPos()));
                    break;
                }
            case 1:
                ((ChangeSourceActivity) this.target).finish();
                break;

            case 2: {
                    BookInfoActivity activity = (BookInfoActivity) this.target;
                    // The book opens only when the table-of-contents label shows neither the
                    // loading text nor the load-error text, the table of contents is loaded and
                    // the view model holds a book; otherwise the click does nothing.
                    if (!activity.getBinding().tvToc.getText().toString().equals(activity.getString(R.string.loading)) && !activity.getBinding().tvToc.getText().toString().equals(activity.getString(R.string.error_load_toc))) {
                        if (activity.getTocLoaded()) {
                            Book book = activity.getViewModel().bookData.getValue();
                            if (book != null) {
                                activity.openBook(book, false, true);
                            }
                        }
                    }
                    break;
                }
            case 3:
                ((ImportBookActivity) this.target).finish();
                break;

            case 4: {
                    ReadMenu readMenu = (ReadMenu) this.target;
                    // The analytics event is recorded first, then the menu hides and runs the
                    // listen-book callback once it is hidden.
                    MobclickAgent.onEvent(Objects.requireNonNull(App.instance), "LISTEN_BOOKS_READ");
                    readMenu.hideMenuThen(new ListenBookCallback(readMenu));
                    break;
                }
            case 5: {
                    SearchMenu searchMenu = (SearchMenu) this.target;
                    // The search callback runs only after the menu has been hidden.
                    searchMenu.hideMenuThen(new SearchMenuCallback(searchMenu));
                    break;
                }
            case 6: {
                    AutoReadDialog dialog = (AutoReadDialog) this.target;
                    ReadBookConfig config = ReadBookConfig.INSTANCE;
                    // Lowers the speed value by one only while it is above 2, so repeated clicks
                    // stop at 2.
                    if (config.getAutoReadSpeed() > 2) {
                        config.setAutoReadSpeed(config.getAutoReadSpeed() - 1);
                        // The seek bar runs opposite to the speed value
                        int progress = config.getAutoReadSpeed() <= 58 ? 60 - config.getAutoReadSpeed() : 2;
                        // Example: speed 10 drops to 9 and the bar gets 60 - 9 = 51; from 58
                        // upward the bar sits at 2.
                        dialog.getBinding().speedBar.setProgress(progress);
                        dialog.upAutoReadSpeed();
                    }
                    break;
                }
            case 7: {
                    ClickActionConfigDialog dialog = (ClickActionConfigDialog) this.target;
                    dialog.selectAction(new ClickActionCallback(dialog, v));
                    break;
                }
            case 8: {
                    ReadAloudDialog dialog = (ReadAloudDialog) this.target;
                    // Flips the stored "ttsFollowSys" flag, reading true when none is stored yet,
                    // so the first click on a fresh install writes false.
                    PrefsUtils.putPrefBoolean(dialog.requireContext(), "ttsFollowSys", !PrefsUtils.getPrefBoolean(dialog.requireContext(), "ttsFollowSys", true));
                    PrefsUtils.getPrefBoolean(dialog.requireContext(), "ttsFollowSys", true);
                    dialog.getBinding();
                    // Refreshes the follow-system state and the speech rate display after the flag
                    // changes.
                    dialog.upTtsFollowSys();
                    dialog.upTtsSpeechRate();
                    break;
                }
            case 9: {
                    ReadStyleDialog dialog = (ReadStyleDialog) this.target;
                    // The style type is written before the dialog and the reading activity
                    // refresh; if getReadActivity returns null, requireNonNull throws before
                    // either page refresh runs.
                    AppPrefs.INSTANCE.setReadStyleType("3");
                    dialog.upStyleType();
                    Objects.requireNonNull(dialog.getReadActivity()).upPageAnim();
                    Objects.requireNonNull(dialog.getReadActivity()).upContent();
                    break;
                }
            case 10:
                ((BookmarkDialog) this.target).dismiss();
                break;

            case 11: {
                    DirectLinkUploadConfig dialog = (DirectLinkUploadConfig) this.target;
                    // Each field's text is turned into a String; if the EditText returns null, the
                    // String is null too.
                    Editable urlText = dialog.getBinding().editUploadUrl.getText();
                    String uploadUrl = null;
                    String url = urlText != null ? urlText.toString() : null;
                    Editable ruleText = dialog.getBinding().editDownloadUrlRule.getText();
                    String rule = ruleText != null ? ruleText.toString() : null;
                    Editable summaryText = dialog.getBinding().editSummary.getText();
                    String summary = summaryText != null ? summaryText.toString() : null;
                    // uploadUrl stays null for a null or blank entry, so a URL of only spaces
                    // counts as missing.
                    if (url != null && !StringsKt.isBlank(url)) {
                        uploadUrl = url;
                    }
                    // Checks the upload URL first and then the download rule. On the first failure
                    // it shows a snackbar message and leaves the dialog open, and nothing is
                    // saved.
                    if (uploadUrl == null) {
                        SnackUtils.show(dialog, "上传Url不能为空");
                    } else if (rule == null || StringsKt.isBlank(rule)) {
                        SnackUtils.show(dialog, "下载Url规则不能为空");
                    } else {
                        KeyValueStore store = KeyValueStore.INSTANCE;
                        KeyValueStore.put("directLinkUploadUrl", url);
                        KeyValueStore.put("directLinkDownloadUrlRule", rule);
                        // A null summary removes the stored key. An empty or blank summary is
                        // still stored, because only null is checked here.
                        if (summary != null) {
                            KeyValueStore.put("directSummary", summary);
                        } else {
                            store.remove("directSummary");
                        }
                        dialog.dismiss();
                    }
                    break;
                }
            case 12: {
                    JingXuanFragment fragment = (JingXuanFragment) this.target;
                    // The hot tab (index 0): its rank list is loaded and pushed to the grid.
                    fragment.tabIndex = 0;
                    List<CustomBookBean> list = fragment.loadRankBooks();
                    Grid3Adapter adapter = fragment.grid3Adapter;
                    // If the fragment has no grid adapter yet, the loaded list is dropped and
                    // nothing is shown.
                    if (adapter != null) {
                        adapter.setBooks(list);
                    }
                    break;
                }
            case 13: {
                    PurifyRuleActivity activity = (PurifyRuleActivity) this.target;
                    // Leaves edit mode and refreshes the screen, then posts the new editMode value
                    // (false) on the "EDIT_RULE" event channel.
                    activity.editMode = false;
                    activity.upEditMode();
                    LiveEventBus.get("EDIT_RULE").post(activity.editMode);
                    break;
                }
            case 14: {
                    WelcomeHotActivity activity = (WelcomeHotActivity) this.target;
                    MobclickAgent.onEvent(App.instance, "CLICK_OWN_GUIDE");
                    try {
                        // When GuideLinks.canOpenAsIs approves, the guide URL is opened unchanged
                        // in a VIEW intent.
                        if (app.util.GuideLinks.canOpenAsIs(activity)) {
                            Uri uri = Uri.parse(GuideUtils.getOWNGuideJumpUrl(activity));
                            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } else {
                            // Otherwise every case-sensitive occurrence of the first fixed token
                            // in the URL is replaced with the second before the URL is opened.
                            String jumpUrl = GuideUtils.getOWNGuideJumpUrl(activity);
                            Uri uri = Uri.parse(StringsKt.replace(jumpUrl, "snssdk1128", "snssdk2329", false));
                            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                        }
                    } catch (Exception e) {
                        // Any exception in either path is printed and swallowed, so the click
                        // fails without crashing, for example when no app can handle the intent.
                        e.printStackTrace();
                    }
                    break;
                }
            case 15: {
                    OptionDialog dialog = (OptionDialog) this.target;
                    // Marks option 1 as chosen and then applies it, so the selection must be set
                    // before applySelection runs.
                    dialog.selected = 1;
                    dialog.applySelection();
                    break;
                }
            case 16: {
                    CenterLeftDialog dialog = (CenterLeftDialog) this.target;
                    // The option string is set before updateIcons so the icons reflect the new
                    // choice.
                    dialog.option = "1";
                    dialog.updateIcons();
                    break;
                }
            case 17: {
                    CheckOptionDialog dialog = (CheckOptionDialog) this.target;
                    // The option string is set before updateCheckIcons so the check marks reflect
                    // the new choice.
                    dialog.option = "3";
                    dialog.updateCheckIcons();
                    break;
                }
            case 18: {
                    ReadStyleDialog2 dialog = (ReadStyleDialog2) this.target;
                    ReadStyleDialog2.OnStyleListener listener = dialog.listener;
                    // The listener is optional; without one, the reset click does nothing.
                    if (listener != null) {
                        listener.onReset();
                    }
                    break;
                }
            case 19: {
                    DeletePopup popup = (DeletePopup) this.target;
                    popup.dismiss();
                    // The popup's listener is assumed to be a BookmarkActionData; any other
                    // listener type throws a ClassCastException here, after the popup has already
                    // closed.
                    BookmarkActionData data = (BookmarkActionData) popup.listener;
                    // Removal runs as a task tied to the activity, using the position and bookmark
                    // saved when the popup was created.
                    Launcher.launch(data.activity, null, null, new RemoveBookmarkTask(data.activity, data.position, data.bookmark, null), 3);
                    break;
                }
            default: {
                    RefreshLayout layout = (RefreshLayout) this.target;
                    // Refresh starts only if a listener is attached; the state is reset to 0
                    // before onRefresh is called.
                    if (layout.refreshListener != null) {
                        layout.setRefreshState(0);
                        layout.refreshListener.onRefresh();
                    }
                    break;
                }
        }
    }
}
