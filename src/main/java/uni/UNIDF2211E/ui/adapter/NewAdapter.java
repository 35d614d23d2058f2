/*
 * Inflates item_new rows into NewViewHolder, whose constructor finds a title, an author, a
 * description, a cover and a row container by id. onCreateViewHolder takes the inflater from the
 * parent's context, so the adapter needs no Context of its own. setOnClick stores an
 * OnNewClickListener in clickListener.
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

public class NewAdapter extends RecyclerView.Adapter{

    @Override
    public final int getItemCount() {
        throw null;
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself and fails on a
        // view that already has a parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new, viewGroup, false);
        NewViewHolder viewHolder = new NewViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewViewHolder viewHolder = (NewViewHolder)holder;
        viewHolder.getAdapterPosition();
        throw null;

    }
    public OnNewClickListener clickListener;
    public interface OnNewClickListener {


    }
    public void setOnClick(OnNewClickListener listener) {
        clickListener = listener;
    }
    /**
     * The five views are found as constructor locals, so nothing beyond itemView is kept on the
     * holder.
     */
    public final class NewViewHolder extends RecyclerView.ViewHolder {


        public NewViewHolder(View view) {
            super(view);
            TextView title = (TextView)view.findViewById(R.id.tv_like_title);
            TextView author = (TextView)view.findViewById(R.id.tv_like_author);
            TextView desc = (TextView)view.findViewById(R.id.tv_desc);
            NiceImageView cover = (NiceImageView) view.findViewById(R.id.iv_like_cover);
            LinearLayout parent = (LinearLayout)view.findViewById(R.id.ll_rank_item);
        }

    }
}
