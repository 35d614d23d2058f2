/*
 * Updates a group-selection dialog's groupMask when the user ticks or unticks a group's checkbox
 * in its list. The listener holds the adapter, the row's view holder and the dialog. On each
 * change it looks up the row's BookGroup by the holder's current layout position and adds that
 * group's id to the mask or subtracts it.
 */
package app.group;

import android.widget.CompoundButton;

import checks.NullChecks;
import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.data.entities.BookGroup;
import uni.UNIDF2211E.ui.book.group.GroupSelectDialog;

public final class GroupCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final GroupSelectDialog.GroupAdapter adapter;
    public final ItemViewHolder holder;
    public final GroupSelectDialog dialog;

    public GroupCheckedListener(GroupSelectDialog.GroupAdapter adapter,
                                ItemViewHolder holder,
                                GroupSelectDialog dialog) {
        this.adapter = adapter;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton check, boolean isChecked) {
        GroupSelectDialog.GroupAdapter outerAdapter = adapter;
        ItemViewHolder itemHolder = holder;
        GroupSelectDialog outerDialog = dialog;
        NullChecks.checkNotNullParameter(outerAdapter, "this$0");
        NullChecks.checkNotNullParameter(itemHolder, "$holder");
        NullChecks.checkNotNullParameter(outerDialog, "this$1");
        // Only presses by the user count, so checked changes made in code with no press leave the
        // mask as it is; with mask 3 and group id 4, a tick gives 7 and an untick gives 3 again.
        if (check.isPressed()) {
            BookGroup item = (BookGroup) outerAdapter.getItem(itemHolder.getLayoutPosition());
            if (item != null) {
                outerDialog.groupMask = isChecked
                        ? outerDialog.groupMask + item.getGroupId()
                        : outerDialog.groupMask - item.getGroupId();
            }
        }
    }
}
