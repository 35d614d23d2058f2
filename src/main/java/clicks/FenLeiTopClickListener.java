package clicks;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter;

/**
 * A category shortcut tapped: hands its position and name to the adapter's listener.
 */
public final class FenLeiTopClickListener implements View.OnClickListener {

    public final FenLeiTopAdapter adapter;
    public final int position;

    public FenLeiTopClickListener(FenLeiTopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FenLeiTopAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(position, adapter.items.get(position));
        }
    }
}
