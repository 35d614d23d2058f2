/*
 * Reports the font scale tapped in an XSNumAdapter list to the FontScalePopup's
 * OnScaleSelectedListener, turning the row's float value into an integer count of tenths. Nothing
 * is sent unless both the adapter listener and the popup listener are set.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

import popup.FontScaleCallback;
import ui.popup.FontScalePopup;

public final class XSNumItemClickListener implements View.OnClickListener {

    public final XSNumAdapter adapter;
    public final XSNumAdapter.XSNumViewHolder holder;

    public XSNumItemClickListener(
            XSNumAdapter adapter, XSNumAdapter.XSNumViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        XSNumAdapter.OnItemClickListener l = adapter.listener;
        if (l != null) {
            holder.getAdapterPosition();
            float num = adapter.values.get(holder.getAdapterPosition());
            // The value is multiplied by ten and truncated toward zero, so 1.25f gives 12, not 13.
            Integer scale = (int) (num * 10f);
            // The adapter listener must be a FontScaleCallback, or this cast throws
            // ClassCastException.
            FontScalePopup.OnScaleSelectedListener scaleListener = ((FontScaleCallback) l).popup.listener;
            if (scaleListener != null) {
                scaleListener.onScaleSelected(scale);
            }
        }
    }
}
