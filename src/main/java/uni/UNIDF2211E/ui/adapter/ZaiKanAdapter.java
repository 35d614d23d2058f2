/*
 * Backs a list of item_zaikan rows, each with a title, an author, a description, a cover image and
 * a clickable parent layout, all looked up once per holder.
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

public class ZaiKanAdapter extends RecyclerView.Adapter {
    /**
     * Set through setOnClick; this field is the only state the adapter holds.
     */
    public OnItemClickListener listener;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZaiKanViewHolder viewHolder = (ZaiKanViewHolder) holder;
        throw new NullPointerException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater takes the parent's context here, unlike the other adapters, which pass the
        // activity or context they hold.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zaikan, parent, false);
        // The same holder type is returned whatever the view type is.
        return new ZaiKanViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    /**
     * The fields are bound to the tv_zaikan and iv_zaikan ids, and itemLayout is the ll_parent
     * container rather than ll_rank_item.
     */
    public final class ZaiKanViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView authorView;
        TextView descView;
        NiceImageView coverView;
        LinearLayout itemLayout;

        public ZaiKanViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_zaikan_title);
            authorView = view.findViewById(R.id.tv_zaikan_author);
            descView = view.findViewById(R.id.tv_zaikan_desc);
            coverView = view.findViewById(R.id.iv_zaikan_cover);
            itemLayout = view.findViewById(R.id.ll_parent);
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
