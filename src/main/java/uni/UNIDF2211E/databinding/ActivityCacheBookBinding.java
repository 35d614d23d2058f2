package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.TitleBar;

/**
 * Holds the views of the cache screen, which are a book list under a title bar.
 */
public final class ActivityCacheBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the three views as given; the fields are final and cannot be reassigned later.
     */
    public ActivityCacheBookBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView bookList, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.bookList = bookList;
        this.titleBar = titleBar;
    }

    /**
     * Returns the outer LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
