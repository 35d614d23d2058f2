/*
 * Lists numeric choices as text rows and colours the currently selected one. Each row shows a
 * Float from values in item_num_text. A value exactly equal to selectedValue takes the selected
 * colour, and every other row takes the title colour. Taps go to an XSNumItemClickListener built
 * from this adapter and the holder.
 */
package uni.UNIDF2211E.ui.adapter;

import android.app.Activity;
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

public class XSNumAdapter extends RecyclerView.Adapter {
    public List<Float> values;
    /**
     * Compared with == against each entry, so it must match bit for bit; for example 1.5f matches
     * an entry of 1.5, but 1.4999f does not.
     */
    public float selectedValue;
    public Activity activity;
    public OnItemClickListener listener;

    public XSNumAdapter(Activity activity, List<Float> values, float selectedValue) {
        this.activity = activity;
        this.values = values;
        this.selectedValue = selectedValue;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        XSNumViewHolder viewHolder = (XSNumViewHolder) holder;

        // Float.toString shows whole numbers with a trailing .0, so 2 appears as 2.0; entries must
        // be non-null, since toString is called on them.
        viewHolder.valueView.setText(values.get(viewHolder.getAdapterPosition()).toString());

        // 设置颜色
        if (values.get(viewHolder.getAdapterPosition()).floatValue() == selectedValue) {
            // Both colours are set explicitly, so a recycled row never keeps the highlight from an
            // earlier value.
            viewHolder.valueView.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        } else {
            viewHolder.valueView.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        }

        // 触发点击事件
        viewHolder.itemLayout.setOnClickListener(new XSNumItemClickListener(this, viewHolder));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the activity passed to the constructor.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_num_text, parent, false);
        return new XSNumViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of values, so the list must be non-null.
        return values.size();
    }

    public final class XSNumViewHolder extends RecyclerView.ViewHolder {
        public TextView valueView;
        public LinearLayout itemLayout;

        public XSNumViewHolder(View view) {
            super(view);
            valueView = view.findViewById(R.id.tv_like_title);
            itemLayout = view.findViewById(R.id.ll_rank_item);
        }
    }

    public interface OnItemClickListener {

    }

    // 注册监听接口
    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }
}
