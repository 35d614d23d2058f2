/*
 * Handles a click on one list row by notifying the adapter's item listener with the stored
 * position, then running the row's primary action.
 */
package app.ui.events;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final ListCallback callback;
    public final int position;

    public ItemClickListener(BaseListAdapter adapter, int position, ListCallback callback) {
        this.adapter = adapter;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        int position = this.position;
        ListCallback callback = this.callback;
        // The listener is read at click time, so one set after binding still applies; if none is
        // set, only onPrimary runs.
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
        callback.onPrimary();
    }
}
