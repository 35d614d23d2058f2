/*
 * Renders category names from CategoryListBean.MaleBean items as a selectable list. The row at
 * selectedIndex gets bold color_FB9BA8 text on background_color_white, and every other row gets
 * tv_author text on color_e9e9e9. Each bind puts a TopItemClickListener on the row container,
 * built from this adapter, the position and the constant 1.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import rank.TopItemClickListener;

import uni.UNIDF2211E.data.bean.CategoryListBean;

public class RankTopFeMaleAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The first row starts selected; a change only shows once the rows are bound again.
     */
    public int selectedIndex=0;
    public List<CategoryListBean.MaleBean> items;
    public OnItemClickListener listener;
    /**
     * The list is raw, so a non-MaleBean element only fails, with ClassCastException, when its
     * name is read during binding.
     */
    public RankTopFeMaleAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_rank_top_female, parent, false);
        return new RankTopFeMaleViewHolder(itemView);
    }
    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no rows.
        return items.size();
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankTopFeMaleViewHolder viewHolder = (RankTopFeMaleViewHolder) holder;
        viewHolder.name.setText(items.get(position).name);
        // Both branches set the text color, bold flag and background, so a recycled row never
        // keeps a stale selection look.
        if (selectedIndex == position) {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.color_FB9BA8));
            viewHolder.name.getPaint().setFakeBoldText(true);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.background_color_white));
        } else {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.tv_author));
            viewHolder.name.getPaint().setFakeBoldText(false);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.color_e9e9e9));
        }
        // Here the whole row container takes the click, and the listener is rebuilt on every bind
        // so it carries the current position.
        viewHolder.container.setOnClickListener(new TopItemClickListener(this,position,1));
    }
    public class RankTopFeMaleViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public LinearLayout container;
        /**
         * Looks the views up once per holder; the container is found by id fl_parent and used as a
         * LinearLayout.
         */
        public RankTopFeMaleViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.tv_category);
            container=itemView.findViewById(R.id.fl_parent);
        }
    }
    /**
     * Replaces any earlier listener; null clears it.
     */
    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the MaleBean item together with its position.
     */
    public interface OnItemClickListener {
        void onItemClick(CategoryListBean.MaleBean item, int position);
    }
}
