/*
 * Inflates item_lijian rows into LiJianViewHolder, whose constructor finds a title, an author, a
 * cover and a row container by id. onCreateViewHolder takes the inflater from the parent's
 * context, so no Context is stored. Binding treats the first row (position 0) apart from the rest
 * and converts 15 dp with ConfigUtils.dp2px in both branches. setOnClick stores an
 * OnLiJianClickListener in clickListener.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigUtils;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

public class LiJianAdapter extends RecyclerView.Adapter{

    @Override
    public final int getItemCount() {
        throw null;
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself and rejects a view
        // that already has a parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lijian, viewGroup, false);
        LiJianViewHolder viewHolder = new LiJianViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiJianViewHolder viewHolder = (LiJianViewHolder)holder;
        // Uses the position argument given at bind time, not getAdapterPosition. Position 0 takes
        // the first branch, and any other position, such as 3, takes the second.
        if (position == 0) {
            View itemView = viewHolder.itemView;
            ConfigUtils.dp2px(null,15D);
            throw null;
        } else {
            View itemView = viewHolder.itemView;
            ConfigUtils.dp2px(null,15D);
            throw null;
        }

    }
    public OnLiJianClickListener clickListener;
    public interface OnLiJianClickListener {


    }
    public void setOnClick(OnLiJianClickListener listener) {
        clickListener = listener;
    }
    /**
     * The four looked-up views live only as constructor locals; the holder keeps itemView from its
     * superclass.
     */
    public final class LiJianViewHolder extends RecyclerView.ViewHolder {


        public LiJianViewHolder(View view) {
            super(view);
            TextView title = (TextView)view.findViewById(R.id.tv_title);
            TextView author = (TextView)view.findViewById(R.id.tv_author);
            NiceImageView cover = (NiceImageView) view.findViewById(R.id.iv_like_cover);
            LinearLayout parent = (LinearLayout)view.findViewById(R.id.ll_rank_item);
        }

    }
}
