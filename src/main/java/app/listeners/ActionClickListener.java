/*
 * Runs one of twenty click actions on a stored target, chosen by the integer branch fixed at
 * construction. Each case casts the target to the type it expects, changes that object or shared
 * singletons such as ReadBookConfig, AppConfig, ConfigHolder and the event bus, and returns. The
 * branch and the target type must match: a wrong pair throws ClassCastException on the first
 * click, not at construction. Every branch number outside 0 to 18 falls through to the default
 * case, which expects a SourceMorePopup.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;
import java.util.Objects;

import app.read.actions.SettingsDialogAction;
import app.dialog.CenterLeftDialog;
import app.dialog.CheckOptionDialog;
import app.dialog.LineDialog;
import dialogs.ModeSelectDialog;
import dialogs.SimpleActionDialog;
import functions.UnaryFunction;
import ui.popup.SourceMorePopup;
import prefs.AppConfig;
import readbook.ReadMenuCallback;
import readmenu.SearchMenuCallback;
import model.ConfigHolder;
import reader.SpeechService;
import readconfig.ClickActionSelectCallback;
import app.util.ConfigUtils;
import app.util.PrefsUtils;
import util.ToastUtils;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.data.entities.Book;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.adapter.BookSourceClickListener;
import uni.UNIDF2211E.ui.adapter.Grid3Adapter;
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity;
import uni.UNIDF2211E.ui.book.local.ImportBookActivity;
import uni.UNIDF2211E.ui.book.read.FullBaseReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadBookActivity;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.read.config.SpeakEngineDialog;
import uni.UNIDF2211E.ui.config.DrainageActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.config.SmsActivity;
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment;
import uni.UNIDF2211E.ui.replace.PurifyRuleActivity;
import uni.UNIDF2211E.ui.widget.DetailSeekBar;
import uni.UNIDF2211E.utils.ViewExtensionsKt;

public class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick; values 0 to 18 have their own cases and any other value
     * runs the default case.
     */
    public final int branch;
    /**
     * Left untyped because each branch casts it to a different screen, dialog, widget or popup
     * class.
     */
    public final Object target;

    public ActionClickListener(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0: {
                ChangeSourceActivity activity = (ChangeSourceActivity) this.target;
                // Clears the search box before the keyboard is dismissed, so the query is emptied
                // even when no view has focus.
                activity.getBinding().searchInput.setText("");
                View currentFocus = activity.getCurrentFocus();
                // Keyboard hiding is skipped if no view has focus when the clear button is pressed.
                if (currentFocus != null) {
                    ViewExtensionsKt.hideSoftInput(currentFocus);
                }
                return;
            }
            case 1: {
                ImportBookActivity activity = (ImportBookActivity) this.target;
                // Starts the activity's own folder-selection launcher; any result is handled
                // wherever that launcher was registered.
                ConfigUtils.launch(activity.selectFolder);
                return;
            }
            case 2: {
                ReadMenu menu = (ReadMenu) this.target;
                // The callback is built around the same menu, so whatever it does after hiding
                // works on the menu that was clicked.
                menu.hideMenu(new ReadMenuCallback(menu));
                return;
            }
            case 3: {
                SearchMenu menu = (SearchMenu) this.target;
                menu.hideMenu(new SearchMenuCallback(menu));
                return;
            }
            case 4: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) this.target;
                // Hands the clicked view to the selection callback together with the dialog, so
                // the chosen action can be tied to the view that was pressed.
                dialog.selectAction(new ClickActionSelectCallback(dialog, view));
                return;
            }
            case 5: {
                ReadLightDialog dialog = (ReadLightDialog) this.target;
                Context context = dialog.requireContext();
                // Auto brightness is switched off before the fixed level 128 is stored, and both
                // are written before the two UI calls so those calls show the new state.
                PrefsUtils.putPrefBoolean(context, "brightnessAuto", false);
                AppConfig.INSTANCE.setReadBrightness(128);
                dialog.updateBrightnessUi();
                dialog.setupBrightnessBar();
                return;
            }
            case 6: {
                ReadSettingDialog dialog = (ReadSettingDialog) this.target;
                // Preselect the line spacing option that matches the current layout
                String spacingMode = "1";
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // Worked cases, all with paddings left 30, right 30, top 6 and bottom 6: spacing
                // 16 gives "0", 18 keeps "1", and 20 gives "2". Any other spacing or padding also
                // gives "0".
                if (config.getLineSpacingExtra() != 16 || config.getPaddingLeft() != 30
                        || config.getPaddingRight() != 30 || config.getPaddingTop() != 6
                        || config.getPaddingBottom() != 6) {
                    if (config.getLineSpacingExtra() != 18 || config.getPaddingLeft() != 30
                            || config.getPaddingRight() != 30 || config.getPaddingTop() != 6
                            || config.getPaddingBottom() != 6) {
                        if (config.getLineSpacingExtra() == 20 && config.getPaddingLeft() == 30
                                && config.getPaddingRight() == 30 && config.getPaddingTop() == 6
                                && config.getPaddingBottom() == 6) {
                            spacingMode = "2";
                        } else {
                            spacingMode = "0";
                        }
                    }
                } else {
                    spacingMode = "0";
                }
                // Opens the picker with the escaped title text and the mode found above as its
                // current selection.
                LineDialog lineDialog = new LineDialog(dialog.requireActivity(), "\u884c\u95f4\u8ddd", spacingMode);
                // The listener holds both the picker and the settings dialog, so a choice made in
                // the picker can be applied back through the settings dialog.
                lineDialog.setOnSelectListener(new SettingsDialogAction(lineDialog, dialog));
                lineDialog.show();
                return;
            }
            case 7: {
                ReadStyleDialog dialog = (ReadStyleDialog) this.target;
                // Reset the reading style and click areas to their defaults
                ConfigUtils.putPrefBoolean(dialog, "volumeKeyPage", false);
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // Page animation 2 and the click zones below form the default: the three left
                // zones and the top centre get action 2, and the three right zones and the bottom
                // centre get action 1.
                config.setPageAnim(2);
                ConfigUtils.putPrefInt(dialog, "clickActionTopLeft", 2);
                ConfigUtils.putPrefInt(dialog, "clickActionMiddleLeft", 2);
                ConfigUtils.putPrefInt(dialog, "clickActionBottomLeft", 2);
                ConfigUtils.putPrefInt(dialog, "clickActionTopCenter", 2);
                ConfigUtils.putPrefInt(dialog, "clickActionTopRight", 1);
                ConfigUtils.putPrefInt(dialog, "clickActionMiddleRight", 1);
                ConfigUtils.putPrefInt(dialog, "clickActionBottomRight", 1);
                ConfigUtils.putPrefInt(dialog, "clickActionBottomCenter", 1);
                dialog.selectBackground(0);
                AppConfig.INSTANCE.setStyleMode("1");
                // These spacing and padding values (16, 30, 30, 6, 6) are the first set tested in
                // case 6, so after a reset that picker opens with mode "0".
                config.setTextSize(18);
                config.setLineSpacingExtra(16);
                config.setPaddingLeft(30);
                config.setPaddingRight(30);
                config.setPaddingTop(6);
                config.setPaddingBottom(6);
                config.setParagraphSpacing(12);
                // Reads back the flag that was set to false above, so the checkbox shows the reset
                // value; true is only the fallback when nothing is stored.
                dialog.getBinding().volumeKeyPageCheck.setChecked(ConfigUtils.getPrefBoolean(dialog, "volumeKeyPage", true));
                dialog.refreshTextSize();
                dialog.refreshLineSpacing();
                dialog.refreshPadding();
                dialog.refreshParagraphSpacing();
                dialog.refreshPageAnim();
                // Tells observers of the "upConfig" channel that the reading config changed,
                // before the activity applies the same values directly.
                LiveEventBus.get("upConfig").post(Boolean.TRUE);
                ReadBookActivity activity = dialog.getReadBookActivity();
                // Throws NullPointerException if the dialog has no reading activity. The later
                // refreshContent call is the only step here that checks for null and skips.
                Objects.requireNonNull(activity);
                activity.applyPageAnim();
                FullBaseReadBookActivity baseActivity = dialog.getReadBookActivity();
                Objects.requireNonNull(baseActivity);
                baseActivity.applyReadStyle();
                ReadBookActivity readActivity = dialog.getReadBookActivity();
                if (readActivity != null) {
                    readActivity.refreshContent();
                }
                // Reloads the reader content from ConfigHolder after the new text size and padding
                // are in place.
                ConfigHolder.INSTANCE.loadContent(false, null);
                RecyclerView.Adapter modeAdapter = dialog.modeAdapter;
                // Redraws the whole mode list so the style mode "1" set above shows as selected.
                modeAdapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                SpeakEngineDialog dialog = (SpeakEngineDialog) this.target;
                Book book = ConfigHolder.book;
                // The engine is stored on the open book only when one exists, but the callback,
                // the speech reload and the dismiss always run.
                if (book != null) {
                    book.setTtsEngine(dialog.ttsEngine);
                }
                dialog.callback.upTtsEngine();
                SpeechService.reload();
                // Unlike dismiss(), this does not throw IllegalStateException when the host has
                // already saved its instance state.
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 9: {
                DrainageActivity activity = (DrainageActivity) this.target;
                activity.finish();
                return;
            }
            case 10: {
                SettingActivity activity = (SettingActivity) this.target;
                // Stores "-1" under keep_light, posts to the matching bus channel so observers
                // react, then reloads the settings shown on screen.
                PrefsUtils.putPrefString(activity, "keep_light", "-1");
                LiveEventBus.get("keep_light").post(Boolean.TRUE);
                activity.loadSettings();
                return;
            }
            case 11: {
                SmsActivity activity = (SmsActivity) this.target;
                try {
                    // The address is read from the "system_config" preferences in private mode
                    // (0), with a built-in default when no "url" entry exists.
                    Uri uri = Uri.parse(activity.getSharedPreferences("system_config", 0)
                            .getString("url", "https://download.example/app"));
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Exception e) {
                    // Any failure in parsing or in starting the VIEW intent, for example when no
                    // app can handle it, only shows a toast.
                    ToastUtils.toast(activity, "\u8bf7\u8054\u7f51\u540e\u91cd\u542f");
                }
                return;
            }
            case 12: {
                JingXuanFragment fragment = (JingXuanFragment) this.target;
                // Tab index 1 is set before loading so the rank list is loaded for that tab.
                fragment.tabIndex = 1;
                // The books are loaded with tabIndex already at 1; the grid gets them only if its
                // adapter has been created.
                List<CustomBookBean> books = fragment.loadRankBooks();
                Grid3Adapter gridAdapter = fragment.grid3Adapter;
                if (gridAdapter != null) {
                    gridAdapter.setBooks(books);
                }
                return;
            }
            case 13: {
                PurifyRuleActivity activity = (PurifyRuleActivity) this.target;
                Integer ruleType = activity.currentTab;
                // Posts the fragment's current tab value, which may be null, as the rule type on
                // the "EDIT_RULE_ALL" channel.
                LiveEventBus.get("EDIT_RULE_ALL").post(ruleType);
                return;
            }
            case 14: {
                DetailSeekBar detailSeekBar = (DetailSeekBar) this.target;
                ProgressBar seekBar = detailSeekBar.binding.seekBar;
                // ProgressBar clamps to its maximum: with max 10, progress 9 becomes 10, and a
                // further click leaves it at 10 while the listener is still called with 10.
                seekBar.setProgress(seekBar.getProgress() + 1);
                UnaryFunction listener = detailSeekBar.onProgressChanged;
                if (listener != null) {
                    // Reads the progress back from the bar after the update, so the listener gets
                    // the clamped value and not the raw sum.
                    listener.invoke(detailSeekBar.binding.seekBar.getProgress());
                }
                return;
            }
            case 15: {
                ModeSelectDialog modeDialog = (ModeSelectDialog) this.target;
                // Sets mode 2 and then redraws the icons so the selection shown matches the new
                // mode.
                modeDialog.mode = 2;
                modeDialog.updateIcons();
                return;
            }
            case 16: {
                CenterLeftDialog alignDialog = (CenterLeftDialog) this.target;
                // Stores option "0" and then redraws the icons so the selection shown matches it.
                alignDialog.option = "0";
                alignDialog.updateIcons();
                return;
            }
            case 17: {
                CheckOptionDialog optionDialog = (CheckOptionDialog) this.target;
                CheckOptionDialog.OnOptionSelectListener listener = optionDialog.listener;
                if (listener != null) {
                    // Forwards the clicked view and the dialog's current option; a click does
                    // nothing when no listener is set.
                    listener.onSelect(view, optionDialog.option);
                }
                return;
            }
            case 18: {
                SimpleActionDialog.OnActionListener listener = ((SimpleActionDialog) this.target).listener;
                if (listener != null) {
                    listener.onAction();
                }
                return;
            }
            default: {
                SourceMorePopup popup = (SourceMorePopup) this.target;
                // The popup is dismissed before the callback runs, so the callback can open other
                // UI without the popup still showing.
                popup.dismiss();
                // The popup's listener must be a BookSourceClickListener; its adapter supplies the
                // callback and its source becomes the argument.
                BookSourceClickListener clickListener = (BookSourceClickListener) popup.listener;
                BookNewSourceAdapter.Callback callback = clickListener.adapter.callback;
                if (callback != null) {
                    callback.onSourceMore(clickListener.source);
                }
                return;
            }
        }
    }
}
