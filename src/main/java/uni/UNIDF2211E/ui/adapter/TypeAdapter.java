/*
 * Backs a list of type choices in item_type rows, each with a title, a check icon and a parent
 * layout.
 */
package uni.UNIDF2211E.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

public class TypeAdapter extends RecyclerView.Adapter {

    /**
     * Set through setOnClick; this field is the only state the adapter holds.
     */
    public OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation, since this adapter holds no context of its own.
        Context context = parent.getContext();
        return new TypeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        viewHolder.getAdapterPosition();
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }


    /**
     * checkIcon and parentLayout are private, but Java lets the enclosing adapter read them as
     * well as the holder itself.
     */
    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        private ImageView checkIcon;
        private LinearLayout parentLayout;

        public TypeViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            checkIcon = itemView.findViewById(R.id.iv_dui);
            parentLayout = itemView.findViewById(R.id.ll_parent);
        }
    }


    public interface OnItemClickListener {

    }

    // 注册监听接口
    public void setOnClick(TypeAdapter.OnItemClickListener listener) {
        // Replaces any listener set before.
        this.listener = listener;
    }

}
