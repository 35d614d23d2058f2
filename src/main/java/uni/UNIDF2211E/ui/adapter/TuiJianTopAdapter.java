/*
 * Backs a list of top recommendations whose rows use the item_tuijian_top layout, each with a
 * title, a cover image and a clickable row layout.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class TuiJianTopAdapter extends RecyclerView.Adapter {
    /**
     * Set through setOnClick; this field is the only state the adapter holds.
     */
    public OnItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TuiJianTopViewHolder viewHolder = (TuiJianTopViewHolder) holder;
        viewHolder.getAdapterPosition();
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is passed to the inflater here, unlike the other adapters, which pass the
        // activity or context they hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijian_top, parent, false);
        // The same holder type is returned whatever the view type is.
        return new TuiJianTopViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    /**
     * Finds the title, cover and row layout by id once per inflated row. The fields are
     * package-visible, so code outside this package cannot read them.
     */
    public final class TuiJianTopViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        NiceImageView coverView;
        LinearLayout itemLayout;

        public TuiJianTopViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_like_title);
            coverView = view.findViewById(R.id.iv_like_cover);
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
