/*
 * Passes a click on a Grid2Adapter cell to the adapter's clickListener, together with the book at
 * the stored position, but only when a listener is set.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

public final class Grid2ItemClickListener implements View.OnClickListener {

    public final Grid2Adapter adapter;
    /**
     * Fixed when the listener is built, so it keeps naming that index even if books changes later.
     */
    public final int position;

    public Grid2ItemClickListener(Grid2Adapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Grid2Adapter.OnItemClickListener listener = adapter.clickListener;
        if (listener != null) {
            listener.onItemClick(adapter.books.get(position));
        }
    }
}
