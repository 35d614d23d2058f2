/*
 * Shows recommended books from a CustomBookBean list in item_tuijian_search rows, with cover,
 * title, author, description and tag. The cover request starts from AnalyticsUtils.loadCover, uses
 * the default cover both while loading and on failure, and is cropped to fill. Each bind attaches
 * a fresh TuiJianSearchItemClickListener holding this adapter and the holder.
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

import com.bumptech.glide.RequestBuilder;
import com.example.flutter_utilapp.R;

import java.util.List;

import uni.UNIDF2211E.data.bean.CustomBookBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class TuiJianSearchAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemClickListener listener;
    public List<CustomBookBean> books;

    public TuiJianSearchAdapter(Context context, List<CustomBookBean> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Book data is fetched by the holder's current adapter position. For the tag, only null
        // falls back to the app_name string resource; an empty tag is shown as empty text.
        TuiJianSearchViewHolder viewHolder = (TuiJianSearchViewHolder) holder;

        // 设置封面
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) AnalyticsUtils.loadCover(context, books.get(viewHolder.getAdapterPosition()).getImg())
                .placeholder(R.drawable.image_cover_default))
                .error(R.drawable.image_cover_default))
                .centerCrop())
                .into(viewHolder.coverView);

        // 设置标题
        viewHolder.titleView.setText(books.get(viewHolder.getAdapterPosition()).getTitle());

        // 设置作者
        viewHolder.authorView.setText(books.get(viewHolder.getAdapterPosition()).getAuthor());

        // 设置简介
        viewHolder.descView.setText(books.get(viewHolder.getAdapterPosition()).getDesc());

        // 设置标签，为空时显示应用名
        viewHolder.tagView.setText(books.get(viewHolder.getAdapterPosition()).getTag() == null ? context.getResources().getString(com.qq.e.R.string.app_name) : books.get(viewHolder.getAdapterPosition()).getTag());

        // 触发点击事件
        viewHolder.itemLayout.setOnClickListener(new TuiJianSearchItemClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, which must be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tuijian_search, parent, false);
        return new TuiJianSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The item count follows the list's size, so books must be set before the list is laid
        // out.
        return books.size();
    }

    /**
     * Keeps the six views found by id, so each bind sets text without new lookups.
     */
    public final class TuiJianSearchViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public NiceImageView coverView;
        public TextView authorView;
        public TextView descView;
        public TextView tagView;
        public LinearLayout itemLayout;

        public TuiJianSearchViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            coverView = view.findViewById(R.id.iv_cover);
            authorView = view.findViewById(R.id.tv_author);
            tagView = view.findViewById(R.id.tv_tag);
            descView = view.findViewById(R.id.tv_desc);
            itemLayout = view.findViewById(R.id.ll_rank_item);
        }
    }

    public interface OnItemClickListener {

    }

    // 注册监听接口
    public void setOnClick(OnItemClickListener listener) {
        // Replaces any listener set before.
        this.listener = listener;
    }
}
