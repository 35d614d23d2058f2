/*
 * Restores a bookmark row's white background when a popup over it closes, finding the row view in
 * the activity's recycler list from the row's adapter position.
 */
package app.bookmark.tasks;

import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.flutter_utilapp.R;

import java.util.Objects;

import uni.UNIDF2211E.ui.book.bookmark.AllBookmarkActivity;

public final class BookmarkDismissListener implements PopupWindow.OnDismissListener {

    public final AllBookmarkActivity activity;
    public final int position;

    public BookmarkDismissListener(AllBookmarkActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onDismiss() {
        ViewGroup recyclerView = activity.getBinding().recyclerView;
        // requireNonNull throws if the activity's layout manager has not been assigned yet,
        // because the first visible position comes from it.
        LinearLayoutManager layoutManager = Objects.requireNonNull(activity.layoutManager);
        // Child views are indexed relative to the first visible item
        recyclerView.getChildAt(position - layoutManager.findFirstVisibleItemPosition())
                .setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color_white_new_2));
    }
}
