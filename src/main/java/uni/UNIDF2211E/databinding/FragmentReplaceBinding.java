/*
 * Binds a FrameLayout root holding a fast-scroll list and an empty-state text. bind checks the
 * required ids in order and stops at the first absent one, turning it into a NullPointerException
 * that names that id. When both views are found it builds the binding, which exposes the empty
 * text under two field names.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * uni.UNIDF2211E.databinding.FragmentReplaceBinding
 */
public final class FragmentReplaceBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    /** The empty hint under the name the rule fragments use. */
    @NonNull
    public final TextView tvEmpty;

    public FragmentReplaceBinding(
                                   @NonNull FrameLayout rootLayout,
                                   @NonNull FastScrollRecyclerView recyclerView,
                                   @NonNull TextView emptyView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        // Both fields hold the same TextView instance, so a change made through tvEmpty is visible
        // through emptyView.
        this.tvEmpty = emptyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentReplaceBinding bind(@NonNull View rootView) {

        // Holds the id currently being looked up, so after a break the message below reports
        // exactly the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block; only when every lookup succeeds
        // does control reach the return inside it.
        missingId: {
            // id: recycler_view
            id = R.id.recycler_view;
            // find view.
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // id: tv_empty
            id = pro.elrevio.ad.R.id.tv_empty;
            // find view.
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // For layout: <FrameLayout>
            FrameLayout rootLayout = (FrameLayout) rootView;
            // The root cast comes after both lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once both ids were found.
            return new FragmentReplaceBinding(rootLayout, recyclerView, emptyView);
        }

        // found a missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
