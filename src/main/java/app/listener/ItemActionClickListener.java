/*
 * Handles taps on rows of three kinds of lists: kind picks the branch, and the holder's layout
 * position picks the row. Kind 0 toggles a row's check box in the book-source import dialog and
 * stores the new state in the view model's selected list. Kind 1 runs a text-selection menu action
 * such as read aloud, copy, share or a process-text intent. Any other kind starts deleting the
 * tapped group through the RSS source view model. The adapter, holder and host fields are cast per
 * branch, so they must be the types that branch expects.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.example.flutter_utilapp.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Objects;

import analytics.AnalyticsUtils;
import rss.GroupDeleteBlock;
import checks.NullChecks;
import app.util.PrefsUtils;
import app.util.SnackUtils;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.databinding.ItemSourceImportBinding;
import uni.UNIDF2211E.service.BaseReadAloudService;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.read.TextActionMenu;
import uni.UNIDF2211E.ui.rss.source.manage.GroupManageDialog;
import uni.UNIDF2211E.ui.rss.source.manage.RssSourceViewModel;

public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick; the binding constructor fixes it at 0.
     */
    private final int kind;
    /**
     * Despite its name, this holds an ItemSourceImportBinding for kind 0 and an adapter for the
     * other kinds.
     */
    private final Object adapter;
    private final ItemViewHolder holder;
    /**
     * Screen-level owner the branch reports to: the import dialog, the text action menu or the
     * group manage dialog.
     */
    private final Object host;

    public ItemActionClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object host, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.host = host;
    }

    public ItemActionClickListener(ItemSourceImportBinding adapter, ImportBookSourceDialog host, ItemViewHolder holder) {
        this.kind = 0;
        this.adapter = adapter;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ItemSourceImportBinding this_ = (ItemSourceImportBinding) adapter;
                ImportBookSourceDialog dialog = (ImportBookSourceDialog) host;
                ItemViewHolder holder = this.holder;
                NullChecks.checkParameter(this_, "$this_apply");
                NullChecks.checkParameter(dialog, "this$0");
                NullChecks.checkParameter(holder, "$holder");
                CompoundButton checkBox = this_.cbSourceName;
                checkBox.setChecked(!checkBox.isChecked());
                // The stored flag is read back from the check box after toggling, so selected at
                // this row's position matches what is shown; updateCount then recounts.
                dialog.getViewModel().selected.set(holder.getLayoutPosition(), this_.cbSourceName.isChecked());
                dialog.updateCount();
            } return;
            case 1: {
                TextActionMenu.Adapter adapter2 = (TextActionMenu.Adapter) adapter;
                ItemViewHolder holder2 = (ItemViewHolder) holder;
                TextActionMenu textActionMenu = (TextActionMenu) host;
                NullChecks.checkParameter(adapter2, "this$0");
                NullChecks.checkParameter(holder2, "$holder");
                NullChecks.checkParameter(textActionMenu, "this$1");
                MenuItemImpl menuItem = (MenuItemImpl) adapter2.getItem(holder2.getLayoutPosition());
                if (menuItem != null) {
                    menuItem.getItemId();
                    // onActionPerformed is signalled before the chosen action runs.
                    textActionMenu.callback.onActionPerformed();
                    int itemId = menuItem.getItemId();
                    if (itemId == R.id.menu_aloud) {
                        // While the read-aloud service is running, a new read-aloud request is
                        // refused with a toast.
                        if (BaseReadAloudService.isRunning) {
                            SnackUtils.toastRes(textActionMenu.context, R.string.alouding_disable);
                        } else {
                            textActionMenu.readAloud(textActionMenu.callback.getSelectedText());
                        }
                    } else if (itemId != R.id.menu_copy) {
                        if (itemId != R.id.menu_share_str) {
                            Intent intent = menuItem.getIntent();
                            // Other items carry an intent, and the selected text is attached as
                            // EXTRA_PROCESS_TEXT, which exists from API 23. Items without an
                            // intent, or on older versions, do nothing.
                            if (intent != null && Build.VERSION.SDK_INT >= 23) {
                                intent.putExtra(Intent.EXTRA_PROCESS_TEXT, textActionMenu.callback.getSelectedText());
                                Context context = textActionMenu.context;
                                context.startActivity(intent);
                            }
                        } else {
                            Context context2 = textActionMenu.context;
                            String str = textActionMenu.callback.getSelectedText();
                            String string = context2.getString(R.string.share);
                            NullChecks.checkExpression(string, "getString(R.string.share)");
                            // The share call gets the selected text and the localized share label.
                            PrefsUtils.share(context2, str, string);
                        }
                    } else {

                        App app = App.instance;
                        NullChecks.checkNotNull(app);
                        MobclickAgent.onEvent(app, "COPY_CONTENT_READ");

                        App app2 = App.instance;
                        NullChecks.checkNotNull(app2);
                        AnalyticsUtils.reportEvent(app2, "COPY_CONTENT_READ", Arrays.asList("COPY_CONTENT_READ"));

                        // The copy is counted on both analytics channels before the text is
                        // copied.
                        PrefsUtils.copyText(textActionMenu.context, textActionMenu.callback.getSelectedText());
                    }
                }
                // The callback is closed after every tap, including when no menu item exists at
                // that position.
                textActionMenu.callback.close();
            } return;
            default: {
                GroupManageDialog.Adapter adapter3 = (GroupManageDialog.Adapter) adapter;
                ItemViewHolder holder3 = (ItemViewHolder) holder;
                GroupManageDialog manageDialog = (GroupManageDialog) host;
                NullChecks.checkParameter(adapter3, "this$0");
                NullChecks.checkParameter(holder3, "$holder");
                NullChecks.checkParameter(manageDialog, "this$1");
                String it = (String) adapter3.getItem(holder3.getLayoutPosition());
                // A null item means nothing is deleted; otherwise GroupDeleteBlock is launched on
                // the view model with the group name.
                if (it != null) {
                    RssSourceViewModel value = (RssSourceViewModel) manageDialog.viewModel.getValue();
                    Objects.requireNonNull(value);
                    BaseViewModel.launch(value, null, null, new GroupDeleteBlock(value, it, null), 3, null);
                }
            } return;
        }
    }
}
