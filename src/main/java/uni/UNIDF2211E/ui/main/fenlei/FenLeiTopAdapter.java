/*
 * Shows category names as RecyclerView cells, each with its name as text and a background picture
 * chosen by matching that name exactly. The context, the name list and a category number are given
 * at construction. Each bind puts a FenLeiTopClickListener, built from this adapter and the bound
 * position, on the cell container. The OnItemClickListener set through setOnClick is kept in the
 * public listener field.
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

import clicks.FenLeiTopClickListener;

public class FenLeiTopAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;

    public OnItemClickListener listener;
    public int category;


    public FenLeiTopAdapter(Context context, List<String> items,int category) {
        this.context = context;
        this.items = items;
        this.category = category;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_fenlei_top, parent, false);
        return new FenLeiTopViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no cells.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates FenLeiTopViewHolder, so this cast holds for every
        // holder bound here.
        FenLeiTopViewHolder viewHolder = (FenLeiTopViewHolder) holder;
        viewHolder.name.setText(items.get(position));
        // Only these eleven exact labels set a background; any other text has no default branch,
        // so a recycled cell keeps whatever background its previous row gave it.
        switch (items.get(position)){
            case "玄幻":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xuanhuan));
                break;
            case "武侠":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_wuxia));
                break;
            case "仙侠":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xianxia));
                break;
            case "现代言情":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xdyq));
                break;
            case "古代言情":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gdyq));
                break;
            case "都市":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dushi));
                break;
            case "科幻":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_kehuan));
                break;
            case "青春校园":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_qcxy));
                break;

            case "历史":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_lishi));
                break;
            case "军事":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_junshi));
                break;
            case "更多":
                viewHolder.container.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gd));
                break;
        }
        // A fresh listener is made on each bind so it records this binding's position; if items
        // are inserted or removed without a rebind, it still points at the old index.
        viewHolder.container.setOnClickListener(new FenLeiTopClickListener(this, position));


    }

    /**
     * Being a non-static inner class, every holder keeps a reference to the adapter that created
     * it.
     */
    public class FenLeiTopViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public LinearLayout container;

        /**
         * Looks the views up once here, so binds reuse them without searching the layout again.
         */
        public FenLeiTopViewHolder(View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.tv_name);
            container=itemView.findViewById(R.id.ll_parent);
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnClick(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the cell position together with its category text.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String data);
    }
}
