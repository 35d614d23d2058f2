package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

/**
 * uni.UNIDF2211E.databinding.FragmentRssArticlesBinding
 */
public final class FragmentRssArticlesBinding implements ViewBinding {

    /**
     * Root and refreshLayout are typed alike and may be the same SwipeRefreshLayout instance; the
     * constructor does not check.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the views as given; no null check happens here despite the annotations.
     */
    public FragmentRssArticlesBinding(
                                       @NonNull SwipeRefreshLayout rootLayout,
                                       @NonNull RecyclerViewAtPager2 recyclerView,
                                       @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
