/*
 * Binds a list of book beans to two-column grid cells. Each cell loads its cover through an image
 * builder that shows the default cover while loading and on error, fills in title, author and
 * description, and gets a click listener built with this adapter and the bound position. That
 * listener reports to the listener given to setOnClick.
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

/**
 * The two-column twin of Grid3Adapter (the featured page's recommendations): cover, title, author
 * and description of each book; a tap goes to the listener.
 */
public class Grid2Adapter extends RecyclerView.Adapter {

    public Context context;
    public List<CustomBookBean> books;
    /**
     * Null until setOnClick is called.
     */
    public OnItemClickListener clickListener;

    public Grid2Adapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public final int getItemCount() {
        return books.size();
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for its layout parameters but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_2, viewGroup, false);
        return new Grid2ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates Grid2ViewHolder; the raw
        // Adapter type does not enforce this.
        Grid2ViewHolder holder = (Grid2ViewHolder) viewHolder;
        CustomBookBean book = books.get(position);
        AnalyticsUtils.load(context, book.getImg())
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .centerCrop()
                .into(holder.cover);
        holder.title.setText(book.getTitle());
        holder.author.setText(book.getAuthor());
        holder.desc.setText(book.getDesc());
        // The position is fixed when the cell is bound, so cells must be bound again after the
        // list changes.
        holder.parent.setOnClickListener(new Grid2ItemClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(CustomBookBean book);
    }

    /** The featured page's listener (ui.search.Grid2ClickListener) under the name it implements. */
    public interface ItemClickListener extends OnItemClickListener {
    }

    public void setOnClick(OnItemClickListener listener) {
        clickListener = listener;
    }

    public final class Grid2ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView author;
        public TextView desc;
        public NiceImageView cover;
        public LinearLayout parent;

        /**
         * The views are looked up once per holder, not on every bind.
         */
        public Grid2ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_good_title);
            author = view.findViewById(R.id.tv_good_author);
            desc = view.findViewById(R.id.tv_good_desc);
            cover = view.findViewById(R.id.iv_good_cover);
            parent = view.findViewById(R.id.ll_parent);
        }
    }
}
