/*
 * Binds a layout whose root is a FrameLayout holding one fast-scroll list. bind is the only
 * factory: it looks up recycler_view inside an already inflated root and fails fast when that view
 * is absent. Otherwise it wraps both views, and getRoot hands the root back to the caller.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * uni.UNIDF2211E.databinding.FragmentNeizhiBinding
 */
public final class FragmentNeizhiBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FastScrollRecyclerView recyclerView;

    public FragmentNeizhiBinding(
                                  @NonNull FrameLayout rootLayout,
                                  @NonNull FastScrollRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Precondition: rootView must itself be a FrameLayout, or the cast below throws
     * ClassCastException after the lookup has passed.
     */
    @NonNull
    public static FragmentNeizhiBinding bind(@NonNull View rootView) {

        // id: recycler_view
        int idRecyclerView = R.id.recycler_view;
        // find view.
        FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, idRecyclerView);
        // A null result means the inflated tree has no recycler_view; getResourceName gives
        // "package:id/recycler_view", so the message shows which entry was expected.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(idRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // For layout: <FrameLayout>
        FrameLayout rootLayout = (FrameLayout) rootView;
        return new FragmentNeizhiBinding(rootLayout, recyclerView);
    }

}
