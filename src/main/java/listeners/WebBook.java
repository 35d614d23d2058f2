/*
 * Made per card with the position it was bound to; the listener is looked up at tap time, so one
 * set later still gets taps.
 */
package listeners;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.RankTopMaleAdapter;

/**
 * A category card tapped: the view, its position and category go to the adapter's listener.
 */
public final class WebBook implements View.OnClickListener {

    public final RankTopMaleAdapter adapter;
    public final int position;

    public WebBook(RankTopMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RankTopMaleAdapter.OnItemClickListener listener = adapter.clickListener;
        // With no listener set the tap is ignored and maleBeans is not read.
        if (listener != null) {
            listener.onItemClick(view, position, adapter.maleBeans.get(position));
        }
    }
}
