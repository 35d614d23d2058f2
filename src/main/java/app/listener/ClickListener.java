/*
 * Routes click events from many screens through one View.OnClickListener: the integer kind picks a
 * branch, and that branch casts the stored target to the single type it expects and acts on it.
 * Most branches only finish an activity, dismiss a dialog or open another screen or picker. A few
 * change shared state, such as the reading text size, import selection flags or replace-rule
 * scope, and then refresh the views that show it. Kinds 0 through 26 have their own branches and
 * any other value falls to the source-popup branch, so a kind must be paired with a target of the
 * matching type or the cast throws ClassCastException.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.read.actions.SettingsDialogAction;
import analytics.AnalyticsUtils;
import core.ReadConfigHolder;
import app.dialog.CenterLeftDialog;
import app.dialog.LineDialog;
import dialog.PageAnimDialog;
import app.dialog.SearchTypeDialog;
import app.media.MultiCallbackAdapter;
import kotlin.collections.CollectionsKt;
import ui.popup.SortPopup;
import ui.popup.SourceMoreFullPopup;
import readconfig.ClickActionPickerListener;
import readconfig.PresetSelectListener;
import checks.NullChecks;
import search.support.HistoryClearDialogListener;
import app.util.ConfigUtils;
import app.util.ListPicker;
import app.util.UiUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.databinding.DialogCheckSourceConfigBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.about.ReadRecordActivity;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.association.ImportRssSourceDialog;
import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ClickActionConfigDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadLightDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog;
import uni.UNIDF2211E.ui.book.read.config.ReadStyleDialog;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity;
import uni.UNIDF2211E.ui.config.CheckSourceConfig;
import uni.UNIDF2211E.ui.config.SettingActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;
import uni.UNIDF2211E.ui.config.UpgradeActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity;
import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment;
import uni.UNIDF2211E.ui.replace.ReplaceRuleActivity;
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity;
import uni.UNIDF2211E.ui.widget.SelectActionBar;

public final class ClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; it is fixed at construction, so one instance always
     * performs the same action.
     */
    private final int kind;
    /**
     * Object the chosen branch acts on; its runtime type has to match what the branch for kind
     * casts to.
     */
    private final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ImportBookSourceDialog dialog = (ImportBookSourceDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                // The all-selected state is read once before the loop, so every entry is set to
                // its negation. With all rows selected the loop clears them all; otherwise it
                // selects them all, for example true, false, true becomes true, true, true.
                boolean flag = dialog.getViewModel().isAllSelected();
                int index = 0;
                for (Object o : dialog.getViewModel().selected) {
                    int i = index + 1;
                    // index only goes negative if the counter overflows past Integer.MAX_VALUE,
                    // and that is reported through CollectionsKt before any write happens.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    boolean itemValue = (Boolean) o;
                    boolean newValue = !flag;
                    // Only entries that differ from the target value are written.
                    if (itemValue != newValue) {
                        dialog.getViewModel().selected.set(index, newValue);
                    }
                    index = i;
                }
                // The whole list is redrawn and the count label refreshed, because any number of
                // rows may have changed.
                dialog.getAdapter().notifyDataSetChanged();
                dialog.updateCount();
            } return;
            case 1: {
                DialogFragment dialog = (ImportRssSourceDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
            } return;
            case 2: {
                BaseActivity activity = (AllBookmarkActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            } return;
            case 3: {
                GroupEditDialog dialog = (GroupEditDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                ConfigUtils.launch(dialog.group);
            } return;
            case 4: ReadMenu.hide((ReadMenu) target); return;
            case 5: SearchMenu.close((SearchMenu) target); return;
            case 6: {
                BgTextConfigDialog dialog = (BgTextConfigDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                // The same event name is sent to two analytics channels, MobclickAgent and
                // AnalyticsUtils.
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "DEFAULT_RESUME");
                App app1 = App.instance;
                NullChecks.checkNotNull(app1);
                AnalyticsUtils.reportEvent(app1, "DEFAULT_RESUME", Arrays.asList("DEFAULT_RESUME"));
                List<ReadBookConfig.Config> configs = ReadConfigHolder.instance.getConfigs();
                // Names are collected in the same order as configs, so a position picked in the
                // list maps straight back to the config list that PresetSelectListener receives.
                List<CharSequence> names = new ArrayList(configs.size());
                for (ReadBookConfig.Config info : configs) {
                    names.add(info.getName());
                }
                Context context = dialog.getContext();
                // getContext returns null once the dialog fragment is detached; the picker is then
                // skipped without any message.
                if (context != null) {
                    ListPicker.showWithTitle(context, "选择预设布局", names, new PresetSelectListener(configs, dialog));
                }
            } return;
            case 7: {
                ClickActionConfigDialog dialog = (ClickActionConfigDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                dialog.setActionListener(new ClickActionPickerListener(dialog, view));
            } return;
            case 8: {
                Fragment dialog = (ReadLightDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                UiUtils.showToast(dialog.getActivity(), "请先取消跟随系统");
            } return;
            case 9: {
                Fragment dialog = (ReadSettingDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                // mode is "0" only when every tested click-action setting reads 1. A setting that
                // was never stored reads the default 2, so unset settings yield "1".
                String mode = ConfigUtils.getInt(dialog, "clickActionTopLeft", 2) == 1  && ConfigUtils.getInt(dialog, "clickActionMiddleLeft", 2) == 1
                         && ConfigUtils.getInt(dialog, "clickActionMiddleLeft", 2) == 1  && ConfigUtils.getInt(dialog, "clickActionTopCenter", 2) == 1? "0" : "1";
                CenterLeftDialog popup = new CenterLeftDialog(dialog.requireActivity(), mode);
                popup.setOnSelectListener(new MultiCallbackAdapter(dialog, popup));
                popup.show();
            } return;
            case 10: {
                ReadStyleDialog dialog = (ReadStyleDialog) target;
                NullChecks.checkParameter(dialog, "this$0");
                ReadBookConfig config = ReadBookConfig.INSTANCE;
                // The text size grows by 1 per click and stops at 50. At 49 one click gives 50; at
                // 50 the click does nothing, with no analytics event and no broadcast.
                if (config.getTextSize() < 50) {
                    App app = App.instance;
                    NullChecks.checkNotNull(app);
                    MobclickAgent.onEvent(app, "FONT_SIZE_UP");
                    config.setTextSize(config.getTextSize() + 1);
                    dialog.updateTextSizeLabel();
                    Boolean flag = Boolean.TRUE;
                    // Posting true on the "upConfig" LiveEventBus key lets its observers pick up
                    // the changed size; the size label is refreshed before the broadcast.
                    LiveEventBus.get("upConfig").post(flag);
                }
            } return;
            case 11: {
                SearchActivity dialog = (SearchActivity) target;
                NullChecks.checkParameter(dialog, "this$0");
                dialog.showCancelableConfirmDialog("是否清除搜索历史？", "确定", "取消", false, new HistoryClearDialogListener(dialog));
            } return;
            case 12: {
                BaseActivity activity = (BookSourceActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            } return;
            case 13: {
                DialogCheckSourceConfigBinding this_ = (DialogCheckSourceConfigBinding) target;
                NullChecks.checkParameter(this_, "$this_run");
                // Keeps at least one of the search and explore checks on: when a tap leaves both
                // unchecked, explore is turned back on.
                if (!this_.searchCheckBox.isChecked() && !this_.exploreCheckBox.isChecked()) {
                    this_.exploreCheckBox.setChecked(true);
                }
            } return;
            case 14: {
                SettingActivity activity = (SettingActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                PageAnimDialog dialog = new PageAnimDialog(activity, ReadBookConfig.INSTANCE.getPageAnim());
                dialog.setOnSelectListener(new SettingsDialogAction(dialog, activity));
                dialog.show();
            } return;
            case 15: {
                BaseActivity activity = (StyleActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            } return;
            case 16: {
                BaseActivity activity = (UpgradeActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                // The pending Bugly Beta download is cancelled before the upgrade screen closes,
                // so leaving the screen also stops the download.
                Beta.cancelDownload();
                activity.finish();
            } return;
            case 17: {
                Fragment dialog = (BooksFragment) target;
                NullChecks.checkParameter(dialog, "this$0");
                dialog.startActivity(new Intent(dialog.requireContext(), ReadRecordActivity.class));
            } return;
            case 18: {
                BaseActivity activity = (FenLeiChildActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
            } return;
            case 19: {
                RankAllTypeCategoryFragment dialog = (RankAllTypeCategoryFragment) target;
                NullChecks.checkParameter(dialog, "this$0");
                // The tab strip and the view pager are both moved to position 3, so the
                // highlighted tab matches the page shown.
                dialog.selectTab(3);
                dialog.getBinding().viewpager.setCurrentItem(3);
            } return;
            case 20: {
                ReplaceRuleActivity activity = (ReplaceRuleActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                ActivityResultLauncher<Intent> activityResultLauncher = activity.editLauncher;
                // The edit screen is started through editLauncher, so its result returns to the
                // callback this activity registered.
                activityResultLauncher.launch(ReplaceEditActivity.IntentFactory.newIntent(activity, -1L, activity.isReplaceMode, 48));
            } return;
            case 21: {
                ReplaceEditActivity activity = (ReplaceEditActivity) target;
                NullChecks.checkParameter(activity, "this$0");
                // scopeContent is flipped first, and then the rule is rebuilt with collectRule and
                // applied again.
                activity.scopeContent = !activity.scopeContent;
                activity.applyRule(activity.collectRule());
            } return;
            case 22: {
                SelectActionBar bar = (SelectActionBar) target;
                NullChecks.checkParameter(bar, "this$0");
                SelectActionBar.Listener listener = bar.listener;
                // With no listener attached, the tap is ignored.
                if (listener != null) {
                    listener.onAction();
                }
            } return;
            case 23: {
                Dialog dialog = (PageAnimDialog) target;
                dialog.dismiss();
            } return;
            case 24: {
                LineDialog dialog = (LineDialog) target;
                // Choosing this row sets option to "1" and redraws the icons, so the selected
                // marker follows.
                dialog.option = "1";
                dialog.updateIcons();
            } return;
            case 25: {
                SearchTypeDialog dialog = (SearchTypeDialog) target;
                // Exact matching is switched on, then the check marks are redrawn from the new
                // state.
                dialog.exactMatch = true;
                dialog.updateCheckState();
            } return;
            case 26: {
                SortPopup dialog = (SortPopup) target;
                dialog.updateSelection("2");
            } return;
            default: {
                // Every kind not handled above lands here, including any out-of-range value. The
                // popup is dismissed before its listener's onTop runs.
                SourceMoreFullPopup dialog = (SourceMoreFullPopup) target;
                dialog.dismiss();
                dialog.listener.onTop();
            } return;
        }
    }
}
