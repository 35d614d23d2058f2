/*
 * Inflates item_type_top rows for a RecyclerView and keeps an OnTypeClickListener that is stored
 * through setOnClick.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

/**
 * Typed to RecyclerView.ViewHolder, so onBindViewHolder casts each holder to TypeViewHolder, the
 * only type that onCreateViewHolder returns.
 */
public class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public OnTypeClickListener clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        viewHolder.getAdapterPosition();
        // this adapter holds no item data to bind
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        // this adapter holds no item data to count
        throw new NullPointerException();
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        public TypeViewHolder(View view) {
            super(view);
            TextView tv_type = view.findViewById(R.id.tv_type);
        }
    }

    /**
     * Only stores the listener in the public clickListener field; OnTypeClickListener declares no
     * methods, so there is no callback on it to call.
     */
    public void setOnClick(OnTypeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnTypeClickListener {
    }
}
