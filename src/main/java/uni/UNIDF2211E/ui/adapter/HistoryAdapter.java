/*
 * Lists ReadRecord entries as rows from item_history_my, each showing a cover and the book name.
 * One activity is used to inflate rows and to load images, and binding skips the cover load once
 * that activity is finishing. The title and the click handler are still set in that case. Clicks
 * go to a HistoryItemClickListener built from this adapter and the holder. setOnClick stores an
 * OnHistoryClickListener in clickListener.
 */
package uni.UNIDF2211E.ui.adapter;

import analytics.AnalyticsUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import uni.UNIDF2211E.data.entities.ReadRecord;
import uni.UNIDF2211E.widget.NiceImageView;

public class HistoryAdapter extends RecyclerView.Adapter{

    public Activity activity;
    public List<ReadRecord> records;
    public HistoryAdapter(Activity activity, List<ReadRecord> records) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }
    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_history_my, viewGroup, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(view);
        return viewHolder;
    }
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder)holder;

        // Starts no image load against a finishing activity. In that case a recycled holder keeps
        // the cover it showed before.
        if (!activity.isFinishing()) {
            // Reads the record at getAdapterPosition rather than at the position argument, so the
            // data matches the holder's current slot. This needs the holder to be placed, because
            // an unplaced holder reports NO_POSITION (-1) and get(-1) would throw.
            AnalyticsUtils.load(activity, records.get(viewHolder.getAdapterPosition()).getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .centerCrop()
                    .into(viewHolder.cover);
        }
        viewHolder.title.setText(records.get(viewHolder.getAdapterPosition()).getBookName());
        // A tap opens the record through HistoryItemClickListener (reader or search).
        viewHolder.parent.setOnClickListener(new HistoryItemClickListener(this, viewHolder));

    }
    public OnHistoryClickListener clickListener;
    public interface OnHistoryClickListener {

    }
    public void setOnClick(OnHistoryClickListener listener) {
        clickListener = listener;
    }
    /**
     * Finds the title, cover and row container once per inflated row, so each bind only sets
     * content.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public NiceImageView cover;
        public LinearLayout parent;
        public HistoryViewHolder(View view) {
            super(view);
            title = (TextView)view.findViewById(R.id.tv_like_title);
            cover = (NiceImageView) view.findViewById(R.id.iv_like_cover);
            parent = (LinearLayout)view.findViewById(R.id.ll_rank_item);
        }

    }
}
