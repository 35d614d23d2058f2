/*
 * Handles item taps in several list screens, picking the branch from kind and the row from the
 * holder's layout position. When built for the reading-settings screen, the instance does nothing
 * itself and passes each click to app.listener2.ItemClickListener. Otherwise, kind 0 shows an
 * import candidate as JSON, kind 1 opens a rule's popup menu, kind 4 validates and saves the
 * source-check settings, and the default branch forwards the position to a file adapter callback.
 */
package app.listener;

import android.app.Activity;
import android.view.View;
import android.widget.PopupMenu;

import com.example.flutter_utilapp.R;

import model.CheckSourceHelper;
import core.AppConfigStore;
import checks.NullChecks;
import text.StringUtils;
import tocrule.TxtTocRuleMenuListener;
import app.util.ConfigUtils;
import app.util.GsonHolder;
import app.util.SnackUtils;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.BookChapter;
import uni.UNIDF2211E.data.entities.BookSource;
import uni.UNIDF2211E.data.entities.TxtTocRule;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.local.rule.TxtTocRuleAdapter;
import uni.UNIDF2211E.ui.book.source.manage.BookSourceSearchAdapter;
import uni.UNIDF2211E.ui.book.toc.ChapterListInfoAdapter;
import uni.UNIDF2211E.ui.config.CheckSourceConfig;
import uni.UNIDF2211E.ui.config.ReadSettingActivity;
import uni.UNIDF2211E.ui.document.adapter.FileAdapter;
import uni.UNIDF2211E.ui.widget.dialog.CodeDialog;

public final class ItemClickListener implements View.OnClickListener {
    private final int kind;
    /**
     * Object the chosen branch casts and acts on: an adapter, dialog or settings screen, depending
     * on kind.
     */
    private final Object owner;
    /**
     * Row holder for most kinds; for kind 4 it is the CheckSourceHelper whose summary is saved.
     */
    private final Object holder;
    /**
     * Non-null only when made by the reading-settings constructor, in which case it takes every
     * click.
     */
    private final View.OnClickListener handOn;

    public ItemClickListener(Object owner, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.handOn = null;
    }

    /** The reading-settings screen's style rows: app.listener2.ItemClickListener's case of that kind does the click. */
    public ItemClickListener(ReadSettingActivity owner, ItemViewHolder holder, Object adapter, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.handOn = new app.listener2.ItemClickListener(owner, holder, adapter, kind);
    }

    @Override
    public final void onClick(View view) {
        // The forwarding check comes before the switch, so kind values shared with app.listener2
        // never run the branches below.
        if (handOn != null) {
            handOn.onClick(view);
            return;
        }
        switch (kind) {
            case 0: {
                ImportBookSourceDialog dialog = (ImportBookSourceDialog) owner;
                ItemViewHolder holder = (ItemViewHolder) this.holder;
                NullChecks.checkParameter(dialog, "this$0");
                NullChecks.checkParameter(holder, "$holder");
                Object source = dialog.getViewModel().allSources.get(holder.getLayoutPosition());
                NullChecks.checkExpression(source, "viewModel.allSources[holder.layoutPosition]");
                // The source at the tapped row is serialized with the shared Gson instance. It is
                // shown in a CodeDialog whose second argument is the row position as text, for
                // example "3" for the fourth row.
                String json = GsonHolder.getGson().toJson((BookSource) source);
                NullChecks.checkExpression(json, "GSON.toJson(source)");
                CodeDialog codeDialog = new CodeDialog(json, String.valueOf(holder.getLayoutPosition()));
                ConfigUtils.showDialog(dialog, codeDialog);
            } return;
            case 1: {
                TxtTocRuleAdapter adapter = (TxtTocRuleAdapter) owner;
                ItemViewHolder holder1 = (ItemViewHolder) holder;
                NullChecks.checkParameter(adapter, "this$0");
                NullChecks.checkParameter(holder1, "$holder");
                NullChecks.checkExpression(view, "it");
                TxtTocRule item = (TxtTocRule) adapter.getItem(holder1.getLayoutPosition());
                if (item != null) {
                    // The adapter's context is cast to Activity to host the popup, which anchors
                    // to the tapped view so it opens beside the row.
                    Activity activity = (Activity) adapter.getContext();
                    PopupMenu popupMenu = new PopupMenu(activity, view);
                    popupMenu.inflate(R.menu.txt_toc_rule_item);
                    // The menu listener gets both the adapter and the tapped rule, so it knows
                    // which rule a choice is for.
                    popupMenu.setOnMenuItemClickListener(new TxtTocRuleMenuListener(adapter, item));
                    popupMenu.show();
                }
            } return;
            case 2: {
                BookSourceSearchAdapter adapter1 = (BookSourceSearchAdapter) owner;
                ItemViewHolder holder2 = (ItemViewHolder) holder;
                NullChecks.checkParameter(adapter1, "this$0");
                NullChecks.checkParameter(holder2, "$holder");
                BookSource item = (BookSource) adapter1.getItem(holder2.getLayoutPosition());
                if (item != null) {
                    throw null;
                }
            } return;
            case 3: {
                ChapterListInfoAdapter adapter2 = (ChapterListInfoAdapter) owner;
                ItemViewHolder holder3 = (ItemViewHolder) holder;
                NullChecks.checkParameter(adapter2, "this$0");
                NullChecks.checkParameter(holder3, "$holder");
                BookChapter item = (BookChapter) adapter2.getItem(holder3.getLayoutPosition());
                if (item != null) {
                    throw null;
                }
            } return;
            case 4: {
                CheckSourceConfig config1 = (CheckSourceConfig) owner;
                CheckSourceHelper summ = (CheckSourceHelper) holder;
                NullChecks.checkParameter(config1, "this$0");
                NullChecks.checkParameter(summ, "$this_run");
                String timeoutStr = String.valueOf(config1.getBinding().keywordEdit.getText());
                // Blank input and values of zero or less are rejected with a toast, and the dialog
                // stays open.
                if (StringUtils.isBlank(timeoutStr)) {
                    SnackUtils.toast(config1, config1.getString(R.string.timeout)
                            + config1.getString(R.string.cannot_empty));
                } else if (Long.parseLong(timeoutStr) <= 0) {
                    SnackUtils.toast(config1, config1.getString(R.string.timeout)
                            + config1.getString(R.string.less_than) + 0 + config1.getString(R.string.seconds));
                } else {
                    // The entry is in seconds and stored in milliseconds: an input of 30 becomes
                    // 30000.
                    CheckSourceHelper.timeout = Long.parseLong(timeoutStr) * 1000;
                    // The check-box flags go into CheckSourceHelper's static fields first and are
                    // then persisted from those fields, so memory and saved preferences hold the
                    // same values.
                    CheckSourceHelper.search = config1.getBinding().searchCheckBox.isChecked();
                    CheckSourceHelper.discovery = config1.getBinding().exploreCheckBox.isChecked();
                    // Flags are taken from the check boxes as wired here: bookshelf sets info,
                    // auto sets category and enabled sets content.
                    CheckSourceHelper.info = config1.getBinding().bookshelfCheckBox.isChecked();
                    CheckSourceHelper.category = config1.getBinding().autoCheckBox.isChecked();
                    CheckSourceHelper.content = config1.getBinding().enabledCheckBox.isChecked();
                    AppConfigStore.putLong("checkSourceTimeout", CheckSourceHelper.timeout);
                    AppConfigStore.putBoolean("checkSearch", CheckSourceHelper.search);
                    AppConfigStore.putBoolean("checkDiscovery", CheckSourceHelper.discovery);
                    AppConfigStore.putBoolean("checkInfo", CheckSourceHelper.info);
                    AppConfigStore.putBoolean("checkCategory", CheckSourceHelper.category);
                    AppConfigStore.putBoolean("checkContent", CheckSourceHelper.content);
                    // The summary is saved under checkSource after the individual keys, and the
                    // dialog is dismissed only on this successful path.
                    ConfigUtils.saveCheckSource(config1, "checkSource", summ.summary());
                    config1.dismiss();
                }
            } return;
            default: {
                FileAdapter adapter3 = (FileAdapter) owner;
                ItemViewHolder holder4 = (ItemViewHolder) holder;
                NullChecks.checkParameter(adapter3, "this$0");
                NullChecks.checkParameter(holder4, "$holder");
                // The callback receives only the row position, not the item.
                adapter3.callback.onItemClick(holder4.getLayoutPosition());
            } return;
        }
    }
}
