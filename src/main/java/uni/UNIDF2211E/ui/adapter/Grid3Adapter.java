/*
 * Shows a list of CustomBookBean entries as cells built from item_grid_3, each with a cover image
 * and a title. The list is held by reference and replaced through setBooks, which also redraws
 * every row. onCreateViewHolder inflates a cell and its holder looks up the three views once;
 * onBindViewHolder then fills them for one position. Taps go to whichever OnItemClickListener
 * setOnClick last stored, and are ignored while none is set.
 */
package uni.UNIDF2211E.ui.adapter;

import analytics.AnalyticsUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class Grid3Adapter extends RecyclerView.Adapter{

    public Context context;
    public List<CustomBookBean> books;
    /**
     * The context is used both to inflate cells and as the image-loading context, so it must stay
     * valid while the list is shown.
     */
    public Grid3Adapter(Context context, List<CustomBookBean> books ) {
        this.context = context;
        this.books = books;
    }
    /**
     * Swaps the list and calls notifyDataSetChanged so RecyclerView rebinds every visible cell;
     * without the notify, cells would keep the old list's content until they are scrolled and
     * rebound.
     */
    public final void setBooks(List<CustomBookBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return books.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_3, viewGroup, false);
        Grid3ViewHolder viewHolder = new Grid3ViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        Grid3ViewHolder holder = (Grid3ViewHolder) viewHolder;

        // The default cover shows while the image loads and also replaces it on error, and
        // centerCrop fills the cell without stretching the picture.
        AnalyticsUtils.load(context, books.get(position).getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.cover);
        holder.title.setText(books.get(position).getTitle());
        // The lambda captures the bind-time position and calls books.get(position) only when the
        // cell is tapped. The null check lets cells be bound and tapped before setOnClick has been
        // called.
        holder.parent.setOnClickListener(view -> {
            if (clickListener != null ) {
                clickListener.onItemClick(books.get(position));
            }
        });

    }
    public OnItemClickListener clickListener;
    public interface OnItemClickListener {
        void onItemClick(CustomBookBean book);
    }
    public void setOnClick(OnItemClickListener listener) {
        clickListener = listener;
    }
    /**
     * Finds the title, cover and row container once per inflated cell, so each bind only sets
     * content.
     */
    public final class Grid3ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;
        public LinearLayout parent;
        public Grid3ViewHolder(View view) {
            super(view);
            title = (TextView)view.findViewById(R.id.tv_zaikan_title);
            cover = (NiceImageView) view.findViewById(R.id.iv_zaikan_cover);
            parent = (LinearLayout)view.findViewById(R.id.ll_parent);
        }

    }
}
