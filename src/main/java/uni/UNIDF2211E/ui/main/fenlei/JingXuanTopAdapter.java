/*
 * Renders category tabs from CategoryListBean.MaleBean items. The tab at selectedIndex gets a
 * visible divider, bold color_fe6030 text and a white background; every other tab gets a hidden
 * divider, color_666666 text and a color_f9f9f9 background. Each bind puts a
 * JingXuanTopClickListener, built from this adapter and the position, on the tab's name view.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import clicks.JingXuanTopClickListener;

import uni.UNIDF2211E.data.bean.CategoryListBean;

public class JingXuanTopAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The first tab starts highlighted; a new value only shows once the affected rows are bound
     * again, for example after notifyDataSetChanged.
     */
    public int selectedIndex = 0;

    public List<CategoryListBean.MaleBean> items;

    public OnItemClickListener listener;

    /**
     * The list is raw, so nothing checks its element type; an element that is not a MaleBean fails
     * with ClassCastException only when onBindViewHolder reads its name.
     */
    public JingXuanTopAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_jingxuan_top, parent, false);
        return new JingXuanTopViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JingXuanTopViewHolder viewHolder = (JingXuanTopViewHolder) holder;
        viewHolder.name.setText(items.get(position).name);

        // Both branches set the divider, text color, bold flag and background, so a recycled
        // holder never keeps the highlight of the row it showed before.
        if (position == selectedIndex) {
            viewHolder.divider.setVisibility(View.VISIBLE);
            viewHolder.name.setTextColor(ContextCompat.getColor(context, R.color.color_fe6030));
            viewHolder.name.getPaint().setFakeBoldText(true);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context,
                    pro.elrevio.ad.R.color.white));
        } else {
            // INVISIBLE rather than GONE keeps the divider's space, so a row has the same layout
            // whether it is selected or not.
            viewHolder.divider.setVisibility(View.INVISIBLE);
            viewHolder.name.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            viewHolder.name.getPaint().setFakeBoldText(false);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f9f9f9));
        }

        // Only the name text view receives clicks, not the whole container.
        viewHolder.name.setOnClickListener(new JingXuanTopClickListener(this, position));
        }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the view lookups
     * happen once per holder.
     */
    public class JingXuanTopViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public View divider;
        public FrameLayout container;

        public JingXuanTopViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category);
            divider = itemView.findViewById(R.id.v_category);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Replaces any earlier listener; null clears it.
     */
    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(Object item, int position);
    }
}
