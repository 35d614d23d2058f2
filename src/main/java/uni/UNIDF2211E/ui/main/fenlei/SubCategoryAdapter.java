/*
 * Shows a list of SearchBook rows through the item-level hooks that RefreshRecyclerViewAdapter
 * calls. Each row gets position-dependent padding, an author colour chosen at construction, a
 * cover loaded through AnalyticsUtils, and an intro with HTML stripped. applyUpdate replaces or
 * empties the book list by looking up an action code in SubCategoryAdapterUpdateTypes.ACTIONS, and
 * clearBooks also empties it. The activity is held through a WeakReference and fetched again on
 * every bind.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import analytics.AnalyticsUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import text.TextHelper;

import com.bumptech.glide.Glide;
import com.example.flutter_utilapp.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.util.ConfigUtils;

import listeners.ChildClickListener;

import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerViewAdapter;

public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {

    /**
     * The reference is weak, so the adapter does not keep the activity reachable by itself, and
     * each use calls get() at that moment.
     */
    public WeakReference<Activity> activityRef;
    public List<SearchBook> books;
    /**
     * True selects the color_666666 author colour and false selects color_fab4b4; the one-argument
     * constructor leaves it true.
     */
    public boolean useGrayText = true;

    public SubCategoryAdapter(Activity activity) {
        super();
        activityRef = new WeakReference<>(activity);
        books = new ArrayList<>();
    }

    public SubCategoryAdapter(Activity activity, boolean useGrayText) {
        super();
        activityRef = new WeakReference<>(activity);
        this.useGrayText = useGrayText;
        books = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        return new SubCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fenlei_child, parent, false));
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchBook searchBook = books.get(position);
        Activity activity = activityRef.get();
        SubCategoryViewHolder viewHolder = (SubCategoryViewHolder) holder;
        // Every row gets 15dp left and right; the first row gets 22dp top and 13dp bottom, the
        // last row 13dp top and 22dp bottom, and the rest 13dp on both. With one book, position 0
        // is also the last, but the first branch wins, so it gets 22dp top and 13dp bottom.
        if (position == 0) {
            viewHolder.itemView.setPadding(ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 22.0),
                    ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 13.0));
        } else if (position == getRealItemCount() - 1) {
            viewHolder.itemView.setPadding(ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 13.0),
                    ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 22.0));
        } else {
            viewHolder.itemView.setPadding(ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 13.0),
                    ConfigUtils.dpToPx(activity, 15.0), ConfigUtils.dpToPx(activity, 13.0));
        }
        if (useGrayText) {
            viewHolder.authorText.setTextColor(ContextCompat.getColor(activity, R.color.color_666666));
        } else {
            viewHolder.authorText.setTextColor(ContextCompat.getColor(activity, R.color.color_fab4b4));
        }
        viewHolder.contentLayout.setOnClickListener(new ChildClickListener(this, position));
        // Cover loading is skipped while the activity is finishing; both the placeholder and the
        // error image are image_cover_default.
        if (!activity.isFinishing()) {
            AnalyticsUtils.loadCover(activity, searchBook.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(viewHolder.coverImage);
        }
        viewHolder.nameText.setText(searchBook.getName());
        viewHolder.authorText.setText(searchBook.getAuthor());
        // Visibility is set in both branches because a recycled holder may have been hidden by an
        // earlier row.
        if (TextHelper.isEmpty(searchBook.getIntro())) {
            viewHolder.introText.setVisibility(View.GONE);
        } else {
            viewHolder.introText.setText(TextHelper.stripHtml(searchBook.getIntro()).trim());
            viewHolder.introText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getRealItemCount() {
        return this.books.size();
    }

    @Override
    public final void onLoadComplete() {

    }

    /**
     * Empties the current list in place and redraws every row; after action 1 in applyUpdate, this
     * is the caller's own list being emptied.
     */
    public final void clearBooks() {
        books.clear();
        notifyDataSetChanged();
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup contentLayout;
        public NiceImageView coverImage;
        public TextView nameText;
        public TextView authorText;
        public TextView introText;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.fl_content);
            coverImage = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            authorText = itemView.findViewById(R.id.tv_author);
            TextView kindText = itemView.findViewById(R.id.tv_kind);
            introText = itemView.findViewById(R.id.tv_introduce);
        }
    }

    /**
     * Synchronized, so updates run one at a time. A type of 0 throws; any other type reads the
     * action code at index type minus 1, so a type past the table end throws
     * ArrayIndexOutOfBoundsException, and an unset entry of 0 falls to the default case and does
     * nothing.
     */
    public final synchronized void applyUpdate(int type, List books) {
        int[] actions = SubCategoryAdapterUpdateTypes.ACTIONS;
        // 0 stands for a missing update type
        if (type == 0) {
            throw new NullPointerException();
        }
        switch (actions[type - 1]) {
            case 1:
                // Keeps the passed list itself, so later changes made by the caller or by
                // clearBooks affect both.
                this.books = books;
                notifyDataSetChanged();
                break;
            case 2:
                // Clearing happens only when the list is non-empty; any exception from the Glide
                // call is swallowed, so the list is still cleared.
                if (!this.books.isEmpty()) {
                    try {
                        Glide.with(activityRef.get()).onDestroy();
                    } catch (Exception ignored) {
                    }
                    this.books.clear();
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    public BaseListAdapter.OnItemClickListener itemClickListener;

    /**
     * Only stores the listener; nothing in this class invokes it.
     */
    public void setItemClickListener(BaseListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
