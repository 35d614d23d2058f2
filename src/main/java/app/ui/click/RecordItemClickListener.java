/*
 * Handles clicks on rows of two lists by switching on kind: 0 opens a reading record from
 * ReadRecordActivity, and any other value deletes a replace-rule group from GroupManageDialog.
 * Both branches read the row item at the holder's layout position, do nothing when the adapter
 * returns null, and hand the real work to a background task.
 */
package app.ui.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.NullChecks;

import java.util.Objects;

import uni.UNIDF2211E.base.BaseViewModel;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.ui.about.OpenRecordTask;
import uni.UNIDF2211E.ui.about.ReadRecordActivity;
import uni.UNIDF2211E.ui.replace.GroupManageDialog;
import uni.UNIDF2211E.ui.replace.ReplaceRuleViewModel;

import coroutines.Launcher;

import rules.DeleteGroupTask;

public final class RecordItemClickListener implements View.OnClickListener {

    public final int kind;
    public final RecyclerAdapter adapter;
    public final ItemViewHolder holder;
    /**
     * Must be a ReadRecordActivity for kind 0 and a GroupManageDialog for any other kind, matching
     * the adapter type the branch casts to.
     */
    public final Object host;

    public RecordItemClickListener(RecyclerAdapter adapter, ItemViewHolder holder, Object host, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                openRecord((ReadRecordActivity.RecordAdapter) adapter,
                        holder,
                        (ReadRecordActivity) host);
                break;

            default:
                deleteGroup((GroupManageDialog.GroupAdapter) adapter,
                        holder,
                        (GroupManageDialog) host);
                break;
        }
    }

    private static void openRecord(ReadRecordActivity.RecordAdapter this$0, RecyclerView.ViewHolder holder, ReadRecordActivity this$1) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(holder, "$holder");
        NullChecks.checkParameter(this$1, "this$1");
        // The record is read at the holder's layout position when the click happens.
        ReadRecord item = this$0.getItem(holder.getLayoutPosition());
        if (item != null) {
            // OpenRecordTask is launched on the activity through Launcher.launch, so the click
            // handler does not wait for it.
            Launcher.launch(this$1, null, null, new OpenRecordTask(this$1, item, null), 3);
        }
    }

    private static void deleteGroup(GroupManageDialog.GroupAdapter this$0, RecyclerView.ViewHolder holder, GroupManageDialog this$1) {
        NullChecks.checkParameter(this$0, "this$0");
        NullChecks.checkParameter(holder, "$holder");
        NullChecks.checkParameter(this$1, "this$1");
        String item = this$0.getItem(holder.getLayoutPosition());
        if (item != null) {
            // The ReplaceRuleViewModel comes from the dialog's viewModelLazy;
            // Objects.requireNonNull throws NullPointerException if it is null.
            ReplaceRuleViewModel value = (ReplaceRuleViewModel) this$1.viewModelLazy.getValue();
            Objects.requireNonNull(value);
            // The group name is deleted by a DeleteGroupTask run through the view model's execute
            // method.
            BaseViewModel.execute(value, null, null, new DeleteGroupTask(value, item, null), 3, null);
        }
    }
}
