package clicks;

import android.annotation.SuppressLint;
import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.JingXuanTopAdapter;

/**
 * A category of the side list tapped: it becomes the highlighted one and goes to the listener.
 */
public final class JingXuanTopClickListener implements View.OnClickListener {

    public final JingXuanTopAdapter adapter;
    public final int position;

    public JingXuanTopClickListener(JingXuanTopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onClick(View view) {
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        JingXuanTopAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onItemClick(adapter.items.get(position), position);
        }
    }
}
