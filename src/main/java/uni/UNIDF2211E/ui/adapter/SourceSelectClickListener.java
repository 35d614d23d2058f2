/*
 * Toggles one source in the adapter's multi-select set. A source not yet in selectedSources is
 * added and one already there is removed. The row is then redrawn and the callback is told the
 * selection changed.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final BookNewSourceAdapter adapter;
    /**
     * Fixed at construction; a first tap adds the source at this index and a second tap removes it
     * again.
     */
    public final int position;

    public SourceSelectClickListener(BookNewSourceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BookNewSourceAdapter adapter = this.adapter;
        if (!adapter.selectedSources.contains(adapter.sources.get(position))) {
            adapter.selectedSources.add(adapter.sources.get(position));
        } else {
            adapter.selectedSources.remove(adapter.sources.get(position));
        }
        adapter.notifyItemChanged(position);
        if (adapter.callback != null) {
            adapter.callback.onSelectionChanged();
        }
    }
}
