/*
 * Builds rows from item_hot_all, each with a heading, six title views and six item containers
 * inside an ll_parent layout. onCreateViewHolder inflates the row with the parent's context, and
 * HaoWenViewHolder looks the views up but keeps only the container as a field. onBindViewHolder
 * reads that container's RecyclerView.LayoutParams and picks a dp size by adapter position: 28 dp
 * for the first row and 20 dp for every later row. setOnClick stores an OnHaoWenClickListener in
 * clickListener.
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

public class HaoWenAdapter extends RecyclerView.Adapter{

    @Override
    public final int getItemCount() {
        throw null;
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hot_all, viewGroup, false);
        HaoWenViewHolder viewHolder = new HaoWenViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HaoWenViewHolder viewHolder = (HaoWenViewHolder)holder;

        // The cast needs ll_parent to be the row's root view, because only a RecyclerView item's
        // root view has RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.parent.getLayoutParams();


        // Branches on getAdapterPosition, the holder's current place in the data, rather than on
        // the position argument. Row 0 gets 28 dp, row 1 gets 20 dp, and any later row such as row
        // 5 falls to the last branch, which also uses 20 dp.
        if (viewHolder.getAdapterPosition() == 0) {
            ConfigUtils.dp2px(null, 28D);
            throw null;
        } else if (viewHolder.getAdapterPosition() == 1) {
            ConfigUtils.dp2px(null, 20D);
            throw null;
        } else {
            ConfigUtils.dp2px(null, 20D);
            throw null;
        }

    }
    public OnHaoWenClickListener clickListener;
    public interface OnHaoWenClickListener {


    }
    public void setOnClick(OnHaoWenClickListener listener) {
        clickListener = listener;
    }
    /**
     * The six titles, six item containers and the heading are found as constructor locals; only
     * parent is kept in a field.
     */
    public final class HaoWenViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout parent;
        public HaoWenViewHolder(View view) {
            super(view);
            TextView tv_title = (TextView)view.findViewById(R.id.tv_title);
            TextView title_1 = (TextView)view.findViewById(R.id.title_1);
            TextView title_2 = (TextView)view.findViewById(R.id.title_2);
            TextView title_3 = (TextView)view.findViewById(R.id.title_3);
            TextView title_4 = (TextView)view.findViewById(R.id.title_4);
            TextView title_5 = (TextView)view.findViewById(R.id.title_5);
            TextView title_6 = (TextView)view.findViewById(R.id.title_6);

             LinearLayout item_1 = (LinearLayout)view.findViewById(R.id.item_1);
            LinearLayout item_2 =   (LinearLayout)view.findViewById(R.id.item_2);
            LinearLayout item_3 = (LinearLayout)view.findViewById(R.id.item_3);
            LinearLayout item_4 = (LinearLayout)view.findViewById(R.id.item_4);
            LinearLayout item_5 = (LinearLayout)view.findViewById(R.id.item_5);
           LinearLayout item_6 = (LinearLayout)view.findViewById(R.id.item_6);
            parent = (LinearLayout)view.findViewById(R.id.ll_parent);
        }

    }
}
