/*
 * Runs one of many screen actions from a single click callback: the constructor stores a kind code
 * and a target object, and onClick casts the target to the type that this kind expects and acts on
 * it. Kinds 0 through 18 are handled explicitly, and any other value treats the target as a
 * source-list popup. A kind paired with the wrong target fails with a ClassCastException only when
 * clicked, so each creation site must match them. The actions include toggling the torch,
 * dismissing dialogs, toggling selections, switching to day mode, saving a replace rule through a
 * view-model task and recording import input in a disk cache.
 */
package ui.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.flutter_utilapp.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.CaptureActivity;
import com.umeng.analytics.MobclickAgent;

import app.ui.click.ClearHistoryConfirmListener;

import runtime.ClassNames;
import checks.NullChecks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.ACache;
import app.util.DialogShower;
import app.util.FontItem;
import app.util.SnackUtils;
import app.util.StringCompare;
import app.util.UiUtils;

import app.media.CallbackRouter;

import app.dialog.CenterLeftDialog;
import app.dialog.ImportRuleDialog;
import dialogs.OptionDialog;
import app.dialog.ReadStyleDialog2;

import ui.popup.SourceMorePopup;

import prefs.AppPrefs;

import app.base.AppContextHolder;

import collections.ChapterUtils;
import collections.ListUtils;

import coroutine.TaskScope;

import readconfig.ClickActionCallback;
import readconfig.StyleSelectListener;

import replaceedit.SaveFinishCallback;
import replaceedit.SaveRuleTask;
import replaceedit.SaveSuccessBlock;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.data.entities.ReplaceRule;
import uni.UNIDF2211E.help.ThemeConfig;
import uni.UNIDF2211E.ui.about.ReadRecordActivity;
import uni.UNIDF2211E.ui.adapter.BookNewSourceAdapter;
import uni.UNIDF2211E.ui.adapter.BookSourceClickListener;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.association.ImportReplaceRuleDialog;
import uni.UNIDF2211E.ui.book.local.ImportBookActivity;
import uni.UNIDF2211E.ui.book.local.ImportBookAdapter;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.read.config.SpeakEngineDialog;
import uni.UNIDF2211E.ui.book.searchContent.SearchContentActivity;
import uni.UNIDF2211E.ui.config.DrainageActivity;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.font.FontSelectDialog;
import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity;
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditViewModel;

/* Click handler shared by several screens; kind selects the action run on target. */
public final class DismissRuleClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; values outside 0 to 18 reach the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CaptureActivity captureActivity = (CaptureActivity) this.target;
                // The torch is toggled only when a camera scan exists, and the flashlight icon's
                // selected state then mirrors the new torch state.
                if (captureActivity.mCameraScan != null) {
                    boolean torchOn = !captureActivity.mCameraScan.isTorchEnabled();
                    captureActivity.mCameraScan.enableTorch(torchOn);
                    View flashlightView = captureActivity.ivFlashlight;
                    if (flashlightView != null) {
                        flashlightView.setSelected(torchOn);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ReadRecordActivity readRecordActivity = (ReadRecordActivity) this.target;
                // An empty history list shows a message instead of the clear-all confirmation.
                if (readRecordActivity.getRecordAdapter().items.isEmpty()) {
                    SnackUtils.showText(readRecordActivity, "暂无浏览记录");
                    return;
                } else {
                    readRecordActivity.showConfirmDialog("确认清空所有历史？", "确定", "取消", new ClearHistoryConfirmListener(readRecordActivity));
                    return;
                }
            case 2:
                ImportBookSourceDialog importBookSourceDialog = (ImportBookSourceDialog) this.target;
                importBookSourceDialog.dismissAllowingStateLoss();
                return;
            case 3:
                ImportBookActivity importBookActivity = (ImportBookActivity) this.target;
                // Flips selectAll; selecting adds the URI of each item that is not a directory and
                // whose name is not in bookFileNames, while deselecting clears every selected URI.
                importBookActivity.selectAll ^= true;
                ImportBookAdapter adapter = importBookActivity.getAdapter();
                if (importBookActivity.selectAll) {
                    for (FontItem item : (ArrayList<FontItem>) adapter.items) {
                        if (!item.isDirectory && !adapter.bookFileNames.contains(item.name)) {
                            adapter.selectedUris.add(item.uri.toString());
                        }
                    }
                } else {
                    adapter.selectedUris.clear();
                }
                // The list is redrawn, the adapter's callback is told, and the activity's count
                // refreshes only after the selection set has changed.
                adapter.notifyDataSetChanged();
                adapter.callBack.onSelectionChanged();
                importBookActivity.updateSelectCount();
                return;
            case 4:
                ReadMenu.onMenuButtonClick((ReadMenu) this.target);
                return;
            case 5:
                SearchMenu.onMenuButtonClick((SearchMenu) this.target);
                return;
            case 6:
                ClickActionConfigDialog clickActionConfigDialog = (ClickActionConfigDialog) this.target;
                // The clicked view is handed to the callback together with the dialog.
                clickActionConfigDialog.selectAction(new ClickActionCallback(clickActionConfigDialog, view));
                return;
            case 7:
                ReadLightDialog readLightDialog = (ReadLightDialog) this.target;
                UiUtils.showToast(readLightDialog.getActivity(), "请先取消跟随系统");
                return;
            case 8:
                ReadSettingDialog readSettingDialog = (ReadSettingDialog) this.target;
                FragmentActivity activity = readSettingDialog.requireActivity();
                ReadSettingDialog.StyleAdapter styleAdapter = readSettingDialog.styleAdapter;
                // The style picker opens only once styleAdapter is set; an unset adapter is
                // reported through throwUninitialized.
                if (styleAdapter != null) {
                    ReadStyleDialog2 readStyleDialog2 = new ReadStyleDialog2(activity, styleAdapter);
                    readStyleDialog2.setOnSelectListener(new StyleSelectListener(readSettingDialog, readStyleDialog2));
                    readStyleDialog2.show();
                    return;
                }
                NullChecks.throwUninitialized("styleAdapter");
                throw null;
            case 9:
                ReadStyleDialog readStyleDialog = (ReadStyleDialog) this.target;
                App app = App.instance;
                NullChecks.checkNotNull(app);
                // The analytics event is logged before the font dialog opens.
                MobclickAgent.onEvent(app, "FONT_READ");
                DialogFragment dialogFragment;
                try {
                    // The dialog is created reflectively; a reflection failure is rethrown
                    // unchanged through sneakyThrow.
                    dialogFragment = (DialogFragment) FontSelectDialog.class.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw sneakyThrow(e);
                }
                // An empty Bundle is set as arguments, and the class name serves as the tag in the
                // child fragment manager.
                dialogFragment.setArguments(new Bundle());
                dialogFragment.show(readStyleDialog.getChildFragmentManager(), ClassNames.of(FontSelectDialog.class).name());
                return;
            case 10:
                SpeakEngineDialog speakEngineDialog = (SpeakEngineDialog) this.target;
                speakEngineDialog.dismissAllowingStateLoss();
                return;
            case 11:
                SearchContentActivity searchContentActivity = (SearchContentActivity) this.target;
                searchContentActivity.getBinding().searchInput.setText("");
                return;
            case 12:
                DrainageActivity drainageActivity = (DrainageActivity) this.target;
                drainageActivity.finish();
                return;
            case 13:
                SettingActivity settingActivity = (SettingActivity) this.target;
                // Switching to day mode tints the day icon with the highlight color and the night
                // icon grey, then saves night mode as false and applies the day theme.
                Drawable drawable = settingActivity.getBinding().dayIcon.getDrawable();
                drawable.setColorFilter(settingActivity.getResources().getColor(R.color.color_fe6030), PorterDuff.Mode.SRC_ATOP);
                settingActivity.getBinding().dayIcon.setImageDrawable(drawable);
                Drawable drawable2 = settingActivity.getBinding().nightIcon.getDrawable();
                drawable2.setColorFilter(Color.parseColor("#DFE0E6"), PorterDuff.Mode.SRC_ATOP);
                settingActivity.getBinding().nightIcon.setImageDrawable(drawable2);
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                appPrefs.setNightMode(false);
                App themeApp = App.instance;
                NullChecks.checkNotNull(themeApp);
                ThemeConfig.INSTANCE.applyDayNight(themeApp, Boolean.FALSE);
                // Posts the value read back from preferences, which is false after the save above.
                LiveEventBus.get("SET_NIGHT").post(appPrefs.isNightMode());
                App eventApp = App.instance;
                NullChecks.checkNotNull(eventApp);
                // The event is logged with the label "Day".
                MobclickAgent.onEvent(eventApp, "NIGHT_MODE_MINE_CLICK", "Day");
                return;
            case 14:
                RankAllTypeCategoryFragment rankAllTypeCategoryFragment = (RankAllTypeCategoryFragment) this.target;
                // The tab strip and the pager are both moved to index 2 so that they stay in step.
                rankAllTypeCategoryFragment.selectTab(2);
                rankAllTypeCategoryFragment.getBinding().viewpager.setCurrentItem(2);
                return;
            case 15:
                ReplaceEditActivity replaceEditActivity = (ReplaceEditActivity) this.target;
                ReplaceRule collectRule = replaceEditActivity.collectRule();
                // An invalid rule stops here with a message, and nothing is saved.
                if (!collectRule.isValid()) {
                    SnackUtils.showTextRes(replaceEditActivity, R.string.replace_rule_invalid);
                    return;
                }
                ReplaceEditViewModel viewModel = replaceEditActivity.getViewModel();
                SaveFinishCallback finishCallback = new SaveFinishCallback(replaceEditActivity);
                Objects.requireNonNull(viewModel);
                // The save runs through BaseViewModel.execute, and the success callback is
                // attached to the returned task afterwards, wrapping a callback for this activity.
                TaskScope task = BaseViewModel.execute(viewModel, null, null, new SaveRuleTask(collectRule, null), 3, null);
                task.successCallback = new TaskScope.Callback<>(null, new SaveSuccessBlock(finishCallback, null));
                return;
            case 16:
                OptionDialog optionDialog = (OptionDialog) this.target;
                // The value 4 is set before applySelection runs.
                optionDialog.selected = 4;
                optionDialog.applySelection();
                return;
            case 17:
                CenterLeftDialog centerLeftDialog = (CenterLeftDialog) this.target;
                centerLeftDialog.dismiss();
                return;
            case 18:
                ImportRuleDialog importRuleDialog = (ImportRuleDialog) this.target;
                ImportRuleDialog.OnImportRuleListener onImportRuleListener = importRuleDialog.listener;
                // Without a listener the dialog is only dismissed.
                if (onImportRuleListener != null) {
                    String input = importRuleDialog.binding.editInput.getText().toString();
                    // The listener is cast to CallbackRouter, whose target must be a
                    // ReplaceRuleActivity.
                    ReplaceRuleActivity replaceRuleActivity = (ReplaceRuleActivity) ((CallbackRouter) onImportRuleListener).target;
                    ACache.Companion companion = ACache.companion;
                    List list = null;
                    ACache cache = companion.create(new File(AppContextHolder.getContext().getFilesDir(), "ACache"), 50000000L, Integer.MAX_VALUE);
                    // The import history is stored as one comma-joined string under
                    // importRecordKey; a missing entry starts an empty list.
                    String cached = cache.get(replaceRuleActivity.importRecordKey);
                    if (cached != null) {
                        list = ListUtils.toList(StringCompare.split(cached, ","));
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }
                    if (input != null) {
                        // New input goes to the front and is saved back only if absent, so history
                        // "a,b" plus input "c" becomes "c,a,b", while a repeated "a" leaves it
                        // unchanged; the import dialog opens either way.
                        if (!list.contains(input)) {
                            list.add(0, input);
                            cache.put(replaceRuleActivity.importRecordKey, ChapterUtils.joinToString(list, ",", null, null, null, 62));
                        }
                        DialogShower.show(replaceRuleActivity, new ImportReplaceRuleDialog(input, false));
                    }
                }
                // The dialog is dismissed whether or not a listener handled the input.
                importRuleDialog.dismiss();
                return;
            default:
                // The popup is dismissed first, and then the chosen source goes to the adapter's
                // callback if one is set.
                SourceMorePopup sourceMorePopup = (SourceMorePopup) this.target;
                sourceMorePopup.dismiss();
                BookSourceClickListener bookSourceClickListener = (BookSourceClickListener) sourceMorePopup.listener;
                BookNewSourceAdapter.Callback callback = bookSourceClickListener.adapter.callback;
                if (callback != null) {
                    callback.onSourceSelected(bookSourceClickListener.source);
                    return;
                }
                return;
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public DismissRuleClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
