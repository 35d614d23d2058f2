/*
 * One listener per bound row; it keeps the adapter and the row's position and looks up the item
 * listener at tap time.
 */
package listeners;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter;

/**
 * A book row of a category list tapped: its position goes to the adapter's listener.
 */
public final class ChildClickListener implements View.OnClickListener {

    public final SubCategoryAdapter adapter;
    /**
     * Fixed when the listener is made, not read from the view when tapped.
     */
    public final int position;

    public ChildClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        // With no item listener set, the tap is ignored.
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
