/*
 * Opens the menu for one source. On each tap it looks up the source at the holder's current
 * adapter position and builds a new SourceMorePopup wired to a BookSourceClickListener for that
 * source. It then stores the popup in the adapter's morePopup field and drops it down from the
 * row's more button.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import app.util.ConfigUtils;
import ui.popup.SourceMorePopup;
import uni.UNIDF2211E.data.entities.BookSource;

public final class SourceMenuClickListener implements View.OnClickListener {
    public final BookNewSourceAdapter adapter;
    public final BookNewSourceAdapter.SourceViewHolder holder;

    public SourceMenuClickListener(BookNewSourceAdapter adapter, final BookNewSourceAdapter.SourceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        BookNewSourceAdapter adapter = this.adapter;
        BookNewSourceAdapter.SourceViewHolder holder = this.holder;
        ImageView moreButton = holder.moreButton;
        // The position is read at tap time, so the source picked matches the row even if rows
        // moved since binding.
        BookSource bookSource = adapter.sources.get(holder.getAdapterPosition());

        adapter.morePopup = new SourceMorePopup(adapter.activity, new BookSourceClickListener(adapter, bookSource));
        if (!(adapter.morePopup.isShowing())) {
            // The popup is offset 248 dp right and 5 dp down from the more button's lower-left
            // corner, with both offsets converted to pixels.
            adapter.morePopup.showAsDropDown(
                    moreButton, ConfigUtils.dpToPx(adapter.activity, 248.0),
                    ConfigUtils.dpToPx(adapter.activity, 5.0));
        }
    }
}
