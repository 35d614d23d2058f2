/*
 * Click handler for one row of RankTopFeMaleAdapter, built with that row's fixed position. A click
 * marks the row as selected, redraws the list and hands the row's item and position to the
 * adapter's listener.
 */
package rank;

import android.annotation.SuppressLint;
import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.RankTopFeMaleAdapter;

/**
 * A category of the female side list tapped: it becomes the highlighted one and goes to the
 * listener. kind is 1 for that list, the only one built.
 */
public final class TopItemClickListener implements View.OnClickListener {

    public final RankTopFeMaleAdapter adapter;
    public final int position;
    public final int kind;

    public TopItemClickListener(RankTopFeMaleAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onClick(View view) {
        // The selection is set before the refresh so the redraw shows the new highlight; the whole
        // list is refreshed because the previously selected row must be redrawn too.
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        RankTopFeMaleAdapter.OnItemClickListener listener = adapter.listener;
        // Without a listener, a click only moves the highlight.
        if (listener != null) {
            listener.onItemClick(adapter.items.get(position), position);
        }
    }
}
