package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

/**
 * uni.UNIDF2211E.databinding.FragmentSubcategoryBinding
 */
public final class FragmentSubcategoryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final RefreshRecyclerView recyclerView;

    /**
     * Stores the root and its RefreshRecyclerView as given; nothing is checked here.
     */
    public FragmentSubcategoryBinding(
                                       @NonNull FrameLayout rootLayout,
                                       @NonNull RefreshRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
