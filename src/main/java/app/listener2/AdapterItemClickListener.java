/*
 * Routes a row click to the owning adapter's callback with the row's layout position: type 0
 * treats the adapter as a CacheAdapter and calls onItemClick, and every other type treats it as a
 * PathAdapter and calls onPathClick.
 */
package app.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uni.UNIDF2211E.base.adapter.ItemViewHolder;
import uni.UNIDF2211E.base.adapter.RecyclerAdapter;
import uni.UNIDF2211E.ui.book.cache.CacheAdapter;
import uni.UNIDF2211E.ui.document.adapter.PathAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
	public final int type;
	public final RecyclerAdapter adapter;
	public final ItemViewHolder holder;

	public AdapterItemClickListener(RecyclerAdapter adapter, ItemViewHolder holder, int type) {
		this.type = type;
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// type must match the adapter passed in; a mismatch fails with ClassCastException at click
		// time.
		switch (type) {
			case 0: {
				CacheAdapter cacheAdapter = (CacheAdapter) this.adapter;
				RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
				cacheAdapter.callBack.onItemClick(viewHolder.getLayoutPosition());
				return;
			}
			default: {
				PathAdapter pathAdapter = (PathAdapter) this.adapter;
				RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
				pathAdapter.callBack.onPathClick(viewHolder.getLayoutPosition());
			}
		}
	}
}
