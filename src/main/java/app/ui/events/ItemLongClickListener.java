/*
 * Forwards a row long-press to the adapter's long-click listener, read at press time.
 */
package app.ui.events;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseListAdapter adapter;
    public final int position;

    public ItemLongClickListener(BaseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseListAdapter.OnItemLongClickListener listener = this.adapter.longClickListener;
        // With no listener it returns false, leaving the long press unconsumed.
        return listener != null ? listener.onItemLongClick() : false;
    }
}
