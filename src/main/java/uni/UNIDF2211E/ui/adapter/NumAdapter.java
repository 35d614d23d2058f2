/*
 * Shows a list of integers as text rows from item_num_text and highlights each row whose value
 * equals selectedNumber. Binding writes the number as text and then sets a colour on every row:
 * color_main_bottom_select for a match and text_title for the others. Both branches set the
 * colour, which matters because holders are reused. Taps are handled by a NumItemClickListener
 * built from this adapter and the holder.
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

public class NumAdapter extends RecyclerView.Adapter{

    public Activity activity;
    public List<Integer> numbers;
    /**
     * selectedNumber is public and is read only while binding, so after changing it the adapter
     * must be notified before rows recolour.
     */
    public int selectedNumber;
    public NumAdapter(Activity activity, List<Integer> numbers, int selectedNumber) {
        this.activity = activity;
        this.numbers = numbers;
        this.selectedNumber = selectedNumber;
    }

    @Override
    public final int getItemCount() {
        return numbers.size();
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_num_text, viewGroup, false);
        NumViewHolder viewHolder = new NumViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NumViewHolder viewHolder = (NumViewHolder)holder;

        // Reads by getAdapterPosition, so a null entry in the list would throw on toString here.
        viewHolder.title.setText(numbers.get(viewHolder.getAdapterPosition()).toString());

        // The Integer is unboxed and compared with the int selectedNumber, so values are compared,
        // not references. With selectedNumber 3, a row holding 3 gets the highlight and a row
        // holding 4 does not; repeated 3s would all be highlighted.
        if (numbers.get(viewHolder.getAdapterPosition()) == selectedNumber) {
            viewHolder.title.setTextColor(ContextCompat.getColor(activity, R.color.color_main_bottom_select));
        } else {
            viewHolder.title.setTextColor(ContextCompat.getColor(activity, R.color.text_title));
        }
        // A tap hands the number to the popup's listener (NumItemClickListener).
        viewHolder.parent.setOnClickListener(new NumItemClickListener(this, viewHolder));

    }
    public OnNumClickListener clickListener;
    public interface OnNumClickListener {

    }
    public void setOnClick(OnNumClickListener listener) {
        clickListener = listener;
    }
    /**
     * Finds the number text and the row container once per inflated row.
     */
    public final class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout parent;
        public NumViewHolder(View view) {
            super(view);
            title = (TextView)view.findViewById(R.id.tv_like_title);
            parent = (LinearLayout)view.findViewById(R.id.ll_rank_item);
        }

    }
}
