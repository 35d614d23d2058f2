/*
 * Lists recommended books from a CustomBookBean list, one item_tuijian_find row each, showing
 * cover, title, author, tag and a badge on the first two rows. Each bind attaches a new
 * TuiJianItemClickListener built from this adapter and the holder, so click handling can reach the
 * adapter's fields. The list is held by reference and its size is the item count, so it must not
 * be null.
 */
package uni.UNIDF2211E.ui.adapter;

import analytics.AnalyticsUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.example.flutter_utilapp.R;

import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class TuiJianAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemClickListener listener;
    /**
     * Held by reference, so changes made by the owner appear after a notify call.
     */
    public List<CustomBookBean> books;

    public TuiJianAdapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Book data is read through getAdapterPosition, which matches position during a normal
        // bind; the badge below uses position itself.
        TuiJianViewHolder viewHolder = (TuiJianViewHolder) holder;

        // 设置封面
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AnalyticsUtils.loadCover(context, books.get(viewHolder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default))
                .error(R.drawable.image_cover_default))
                .centerCrop())
                .into(viewHolder.coverView);


        // 设置标题
        viewHolder.titleView.setText(books.get(viewHolder.getAdapterPosition()).getTitle());

        // 设置标签
        if (position == 0 || position == 1) {
            // Only rows 0 and 1 show the badge; every other row sets it to GONE, so a recycled
            // holder does not keep the badge from an earlier row.
            viewHolder.badgeIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.badgeIcon.setVisibility(View.GONE);
        }

        // 设置作者
        viewHolder.authorView.setText(books.get(viewHolder.getAdapterPosition()).getAuthor());

        // The tag is shown as given, with no fallback text.
        viewHolder.tagView.setText(books.get(viewHolder.getAdapterPosition()).getTag());

        // 触发点击事件
        viewHolder.itemLayout.setOnClickListener(new TuiJianItemClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_find, parent, false);
        return new TuiJianViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return books.size();
    }

    /**
     * Caches the row's views once per inflation, so binds do not search the view tree again.
     */
    public final class TuiJianViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public NiceImageView coverView;
        public TextView authorView;
        public TextView tagView;
        public ImageView badgeIcon;
        public LinearLayout itemLayout;

        public TuiJianViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            authorView = view.findViewById(R.id.tv_author);
            tagView = view.findViewById(R.id.tv_tag);
            badgeIcon = view.findViewById(R.id.iv_tj);
            coverView = view.findViewById(R.id.iv_like_cover);
            itemLayout = view.findViewById(R.id.ll_rank_item);
        }
    }

    public interface OnItemClickListener {

    }

    // 注册监听接口
    public void setOnClick(OnItemClickListener listener) {
        // Stores the listener on the public field; taps themselves are handled by
        // TuiJianItemClickListener, which receives this adapter.
        this.listener = listener;
    }
}
