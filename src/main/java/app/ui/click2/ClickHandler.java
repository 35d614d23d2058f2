/*
 * Click listener that runs one of several click actions, chosen by the id passed at construction,
 * on the two objects it captured. Depending on the id, it saves or creates a book group from an
 * edit dialog, or opens a colour picker for the reader background. It can also forward a category
 * list item to its adapter's listener or hand an RSS article to its adapter's callback, and id 0
 * does nothing here.
 */
package app.ui.click2;

import android.graphics.Color;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsUtils;

import app.group.AddGroupAction;
import app.group.AddGroupCallback;
import app.group.AddGroupFinallyAction;
import app.group.UpdateGroupAction;

import lang.UnitValue;


import checks.NullChecks;

import coroutine.TaskScope;

import app.util.SnackUtils;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.Objects;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.BookGroup;
import uni.UNIDF2211E.data.entities.RssArticle;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.databinding.DialogBookGroupEditBinding;
import uni.UNIDF2211E.help.ReadBookConfig;
import uni.UNIDF2211E.ui.book.group.GroupEditDialog;
import uni.UNIDF2211E.ui.book.group.GroupViewModel;
import uni.UNIDF2211E.ui.book.read.config.BgTextConfigDialog;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildAdapter;
import uni.UNIDF2211E.ui.rss.article.RssArticlesAdapter1;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the action. f$0 and f$1 must hold the types that action casts them to, or the cast
     * fails with ClassCastException.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // The banner library's own item click: the real BannerAdapter registers and runs it
                // itself (its OnBannerListener), so nothing is left to do here.
                return;
            case 1:
                DialogBookGroupEditBinding dialogBookGroupEditBinding = (DialogBookGroupEditBinding) this.f$0;
                GroupEditDialog groupEditDialog = (GroupEditDialog) this.f$1;
                NullChecks.checkNotNullParameter(dialogBookGroupEditBinding, "$this_run");
                NullChecks.checkNotNullParameter(groupEditDialog, "this$0");
                Editable text = dialogBookGroupEditBinding.nameEdit.getText();
                String string = text != null ? text.toString() : null;
                // A null or empty name shows a toast saying the group name cannot be empty, and
                // nothing is saved.
                if ((string == null || string.length() == 0 ? 1 : 0) != 0) {
                    SnackUtils.showToast(groupEditDialog, "分组名称不能为空");
                    return;
                }
                // A non-null bookGroup means an existing group is being edited. It is renamed,
                // given the current cover path and saved through updateGroup with an
                // UpdateGroupAction for the dialog.
                BookGroup bookGroup = groupEditDialog.bookGroup;
                // unitValue only records whether the existing-group branch ran.
                UnitValue unitValue;
                if (bookGroup != null) {
                    bookGroup.setGroupName(string);
                    bookGroup.setCover(groupEditDialog.getBinding().coverView.getBitmapPath());
                    groupEditDialog.getViewModel().updateGroup(new BookGroup[]{bookGroup}, new UpdateGroupAction(groupEditDialog));
                    unitValue = UnitValue.INSTANCE;
                } else {
                    unitValue = null;
                }
                // With no group being edited, a new one is created. The view model runs an
                // AddGroupAction with the name and cover path, and an AddGroupFinallyAction
                // wrapping the dialog callback becomes the task's finallyAction.
                if (unitValue == null) {
                    GroupViewModel groupViewModel = groupEditDialog.getViewModel();
                    String bitmapPath = groupEditDialog.getBinding().coverView.getBitmapPath();
                    AddGroupCallback addGroupCallback = new AddGroupCallback(groupEditDialog);
                    Objects.requireNonNull(groupViewModel);
                    NullChecks.checkNotNullParameter(string, "groupName");
                    TaskScope task = BaseViewModel.execute(groupViewModel, null, null, new AddGroupAction(string, bitmapPath, null), 3, null);
                    AddGroupFinallyAction addGroupFinallyAction = new AddGroupFinallyAction(addGroupCallback, null);
                    task.finallyAction = new TaskScope.JobCompletion(null, addGroupFinallyAction);
                    return;
                }
                return;
            case 2:
                ReadBookConfig.Config config = (ReadBookConfig.Config) this.f$0;
                BgTextConfigDialog bgTextConfigDialog = (BgTextConfigDialog) this.f$1;
                NullChecks.checkNotNullParameter(config, "$this_with");
                NullChecks.checkNotNullParameter(bgTextConfigDialog, "this$0");
                // The customise-background event is logged with both analytics services before the
                // picker opens, and App.instance is checked non-null before each use.
                App app = App.instance;
                NullChecks.checkNotNull(app);
                MobclickAgent.onEvent(app, "BACKGROUND_COLOUR_CUSTOMIZE");
                App app2 = App.instance;
                NullChecks.checkNotNull(app2);
                AnalyticsUtils.trackEvent(app2, "BACKGROUND_COLOUR_CUSTOMIZE", Arrays.asList("BACKGROUND_COLOUR_CUSTOMIZE"));
                int curBgType = config.curBgType();
                // The picker starts from the current background colour only when curBgType is 0;
                // other types start from a fixed colour. Color.parseColor throws
                // IllegalArgumentException if curBgStr is not a colour string.
                int parseColor = curBgType == 0 ? Color.parseColor(config.curBgStr()) : Color.parseColor("#015A86");
                ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
                builder.setColor(parseColor);
                builder.setShowAlphaSlider(false);
                builder.setDialogType(ColorPickerDialog.TYPE_CUSTOM);
                // Dialog id 122 is reported back along with the chosen colour, so the receiver can
                // tell this picker apart.
                builder.setDialogId(122);
                // requireActivity throws IllegalStateException if the dialog is no longer
                // attached.
                builder.show(bgTextConfigDialog.requireActivity());
                return;
            case 3:
                FenLeiChildAdapter fenLeiChildAdapter = (FenLeiChildAdapter) this.f$0;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.f$1;
                NullChecks.checkNotNullParameter(fenLeiChildAdapter, "this$0");
                NullChecks.checkNotNullParameter(itemViewHolder, "$holder");
                // The item is looked up by the holder's layout position at click time; a null item
                // means no action.
                SearchBook item = fenLeiChildAdapter.getItem(itemViewHolder.getLayoutPosition());
                if (item != null) {
                    item.getName();
                    item.getAuthor();
                    // The adapter's click listener receives that same position and the item.
                    fenLeiChildAdapter.getClickListener().invoke(itemViewHolder.getLayoutPosition(), item);
                }
                return;
            // Every id other than 0 to 3 lands here and expects an RSS adapter and a holder.
            default:
                RssArticlesAdapter1 rssArticlesAdapter1 = (RssArticlesAdapter1) this.f$0;
                ItemViewHolder itemViewHolder2 = (ItemViewHolder) this.f$1;
                NullChecks.checkNotNullParameter(rssArticlesAdapter1, "this$0");
                NullChecks.checkNotNullParameter(itemViewHolder2, "$holder");
                RssArticle item2 = rssArticlesAdapter1.getItem(itemViewHolder2.getLayoutPosition());
                if (item2 != null) {
                    // A found article is handed to the adapter's callBack through readRss.
                    rssArticlesAdapter1.callBack.readRss(item2);
                    return;
                }
                return;
        }
    }

    /**
     * The two captured objects come first and the action id last.
     */
    public ClickHandler(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }
}
