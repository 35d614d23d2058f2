/*
 * Binds the activity_main layout, whose FrameLayout root holds the ll_import FrameLayout and the
 * main_content_view subtree. That subtree is wrapped by ContentMainBinding.bind as a nested
 * binding. Only inflate builds this class, and it throws if either child is missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ContentMainBinding contentMain;

    /** The "importing" overlay (ll_import): the same view as contentLayout. */
    @NonNull
    public final FrameLayout llImport;

    /** contentMain under the names its callers use. */
    @NonNull
    public final ContentMainBinding mainContentView, content, mainContent;

    public ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ContentMainBinding contentMain) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentMain = contentMain;
        this.llImport = contentLayout;
        // Chained assignment: these three fields and contentMain all hold one ContentMainBinding
        // instance.
        this.mainContentView = this.content = this.mainContent = contentMain;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id is set before each lookup so that, on a miss, the message names that ID. ll_import is
        // checked before main_content_view.
        int id = R.id.ll_import;
        FrameLayout llImport = ViewBindings.findChildViewById(root, id);
        if (llImport != null) {
            id = R.id.main_content_view;
            View mainContentView = ViewBindings.findChildViewById(root, id);
            if (mainContentView != null) {
                // main_content_view is found as a plain View. Its own children are bound by
                // ContentMainBinding.bind, not here, and only after both lookups in this method
                // have succeeded.
                return new ActivityMainBinding((FrameLayout) root, llImport,
                        ContentMainBinding.bind(mainContentView));
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
