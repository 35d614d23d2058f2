/*
 * Forwards a tapped thread count to the ThreadNumPopup's OnNumSelectedListener. It takes the
 * number at the holder's current position in adapter.numbers and passes it on only when both the
 * adapter's listener and the popup's listener are set.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

import ui.popup.NumAdapterCallback;
import ui.popup.ThreadNumPopup;

public final class NumItemClickListener implements View.OnClickListener {

    public final NumAdapter adapter;
    public final NumAdapter.NumViewHolder holder;

    public NumItemClickListener(
            NumAdapter adapter, NumAdapter.NumViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        NumAdapter.OnNumClickListener listener = adapter.clickListener;
        if (listener != null) {
            holder.getAdapterPosition();
            Integer num = adapter.numbers.get(holder.getAdapterPosition());
            // The adapter listener must be a NumAdapterCallback, and the listener notified is the
            // one held by its owner.
            ThreadNumPopup.OnNumSelectedListener selectedListener = ((NumAdapterCallback) listener).owner.listener;
            if (selectedListener != null) {
                selectedListener.onNumSelected(num);
            }
        }
    }
}
