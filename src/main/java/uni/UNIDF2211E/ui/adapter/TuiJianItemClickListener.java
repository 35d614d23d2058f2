/*
 * Turns a tap on a TuiJianAdapter row into a search. The title of the CustomBookBean at the
 * holder's current position goes to SearchActivity, which is started from the BooksFragment's
 * activity with TRUE. A BOOK_SHELF_TUIJIAN event is then logged through MobclickAgent. Taps are
 * ignored while the adapter has no listener.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

import app.callback.SettingsCallback;

import uni.UNIDF2211E.App;
import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.ui.book.search.SearchActivity;
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment;

public final class TuiJianItemClickListener implements View.OnClickListener {

    public final TuiJianAdapter adapter;
    public final TuiJianAdapter.TuiJianViewHolder holder;

    public TuiJianItemClickListener(
            TuiJianAdapter adapter, TuiJianAdapter.TuiJianViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        TuiJianAdapter.OnItemClickListener listener = adapter.listener;
        if (listener != null) {
            holder.getAdapterPosition();
            CustomBookBean bean = adapter.books.get(holder.getAdapterPosition());
            // This only works when the adapter listener is a SettingsCallback owned by a
            // BooksFragment; any other type makes the casts throw ClassCastException.
            Fragment fragment = (BooksFragment) ((SettingsCallback) listener).owner;
            SearchActivity.Launcher companion = SearchActivity.launcher;
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // so the event is then not logged either.
            FragmentActivity activity = fragment.requireActivity();
            companion.start(activity, bean.getTitle(), Boolean.TRUE);
            MobclickAgent.onEvent(App.instance, "BOOK_SHELF_TUIJIAN");
        }
    }
}
