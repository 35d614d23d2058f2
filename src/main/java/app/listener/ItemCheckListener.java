/*
 * Reacts to check-box changes inside list rows, using an action code to choose between a
 * book-source import list and a TXT table-of-contents rule list. Each instance keeps the row's
 * view holder so the row's current layout position can be looked up when the box changes. Only
 * changes made while the box is pressed are acted on, which keeps programmatic setChecked calls
 * during binding from writing back into the data.
 */
package app.listener;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.data.entities.TxtTocRule;
import uni.UNIDF2211E.ui.association.ImportBookSourceDialog;
import uni.UNIDF2211E.ui.book.local.rule.TxtTocRuleAdapter;

/**
 * Bound per row: the holder identifies which item the check box belongs to.
 */
public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Object target;
    public final ItemViewHolder holder;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0: {
                ImportBookSourceDialog importBookSourceDialog = (ImportBookSourceDialog) this.target;
                RecyclerView.ViewHolder viewHolder = this.holder;
                // The layout position is used directly as the index into the selection list, so
                // the list must have an entry for each row.
                if (compoundButton.isPressed()) {
                    importBookSourceDialog.getViewModel().selectedStates.set(viewHolder.getLayoutPosition(), isChecked);
                    importBookSourceDialog.updateSelectionUi();
                    return;
                }
                return;
            }
            default: {
                RecyclerAdapter txtTocRuleAdapter = (TxtTocRuleAdapter) this.target;
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                // The rule at the row's position may be absent; then the change is ignored, as it
                // is when the box was not pressed.
                TxtTocRule txtTocRule = (TxtTocRule) txtTocRuleAdapter.getItem(viewHolder2.getLayoutPosition());
                if (txtTocRule != null && compoundButton.isPressed()) {
                    txtTocRule.setEnable(isChecked);
                    return;
                }
                return;
            }
        }
    }

    public ItemCheckListener(Object target, ItemViewHolder holder, int action) {
        this.action = action;
        this.target = target;
        this.holder = holder;
    }
}
