/*
 * Opens ResultActivity for the book tapped in a TuiJianSearchAdapter list. The title of the
 * CustomBookBean at the holder's current position is sent as the "key" extra in an intent started
 * from the SearchActivity that the adapter's listener holds. Taps are ignored while no listener is
 * set.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callback.SettingSwitchListener;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.book.search.ResultActivity;
import uni.UNIDF2211E.ui.book.search.SearchActivity;

public final class TuiJianSearchItemClickListener implements View.OnClickListener {

    public final TuiJianSearchAdapter adapter;
    public final TuiJianSearchAdapter.TuiJianSearchViewHolder holder;

    public TuiJianSearchItemClickListener(TuiJianSearchAdapter adapter, TuiJianSearchAdapter.TuiJianSearchViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TuiJianSearchAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            holder.getAdapterPosition();
            // The position is read at click time; a holder that is not bound reports -1, which
            // makes get throw.
            CustomBookBean bean = adapter.books.get(holder.getAdapterPosition());
            // The listener must carry the SearchActivity in its screen field; a different listener
            // type fails with ClassCastException.
            Context activity = (SearchActivity) ((SettingSwitchListener) listener).screen;
            String title = bean.getTitle();
            Intent intent = new Intent(activity, ResultActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extra name "key" is the only link between this title and the activity receiving
            // it.
            intent.putExtra("key", title);
            activity.startActivity(intent);
        }
    }
}
