/*
 * Handles a click on a HistoryAdapter row by reading the ReadRecord at the holder's current
 * adapter position and launching a ReadRecordTask for it on the BooksFragment that the adapter's
 * click listener targets. Nothing happens while the adapter has no clickListener.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

import app.core.ClickCallback;

import coroutines.CoroutineBuilders;

import tasks.ReadRecordTask;

import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;

public final class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryItemClickListener(
            HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder
    ) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HistoryAdapter.OnHistoryClickListener listener = adapter.clickListener;
        if (listener != null) {
            holder.getAdapterPosition();
            // The position is read at click time, so the record matches the row as it is bound
            // now; an unbound holder reports -1 and get(-1) would throw.
            ReadRecord record = adapter.records.get(holder.getAdapterPosition());
            // The listener must be a ClickCallback whose target is a BooksFragment, or this cast
            // throws ClassCastException.
            BooksFragment fragment = (BooksFragment) ((ClickCallback) listener).target;
            // open the clicked record in a coroutine started on the fragment
            CoroutineBuilders.launchDefault(fragment, null, null, new ReadRecordTask(fragment, record, null), 3);
        }
    }
}
