/*
 * Inflates item_remen rows into RemenViewHolder, whose constructor finds a title, a number view
 * and a row container by id. Binding groups rows by position modulo 3 and converts 30 dp with
 * ConfigUtils.dp2px in each branch. setOnClick stores an OnRemenClickListener in clickListener.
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

/**
 * 热门adapter
 */
public class RemenAdapter extends RecyclerView.Adapter{

    @Override
    public final int getItemCount() {
        throw null;
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_remen, viewGroup, false);
        RemenViewHolder viewHolder = new RemenViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RemenViewHolder viewHolder = (RemenViewHolder)holder;
        // Positions 0, 3 and 6 give a remainder of 0 and take the first branch; position 4 gives 4
        // % 3 = 1 and takes the else branch.
        if (position % 3 == 0) {
            View itemView = viewHolder.itemView;
            ConfigUtils.dp2px(null,30D);
            throw null;
        } else {
            View itemView = viewHolder.itemView;
            ConfigUtils.dp2px(null,30D);
            throw null;
        }

    }
    public OnRemenClickListener clickListener;
    public interface OnRemenClickListener {


    }
    public void setOnClick(OnRemenClickListener listener) {
        clickListener = listener;
    }
    /**
     * The three looked-up views are constructor locals only; the holder keeps itemView from its
     * superclass.
     */
    public final class RemenViewHolder extends RecyclerView.ViewHolder {


        public RemenViewHolder(View view) {
            super(view);
            TextView title = (TextView)view.findViewById(R.id.tv_title);
            TextView num = (TextView)view.findViewById(R.id.tv_num);
            LinearLayout parent = (LinearLayout)view.findViewById(R.id.ll_rank_item);
        }

    }
}
