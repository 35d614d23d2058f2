package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

/**
 * uni.UNIDF2211E.databinding.FragmentRssBinding
 */
public final class FragmentRssBinding implements ViewBinding {

    /**
     * Root of the layout; recyclerView and titleBar are expected to be its descendants.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    @NonNull
    public final TitleBar titleBar;

    /**
     * Stores the views as given; no lookup or null check happens here.
     */
    public FragmentRssBinding(
                               @NonNull ConstraintLayout rootLayout,
                               @NonNull RecyclerViewAtPager2 recyclerView,
                               @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
