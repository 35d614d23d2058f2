package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the main screen, which wraps a nested ContentMainBinding for the included
 * content.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ContentMainBinding contentMain;

    /**
     * contentMain is a separate binding object rather than a View, so its own root must already be
     * inflated before it is passed in.
     */
    public ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentLayout, @NonNull ContentMainBinding contentMain) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.contentMain = contentMain;
    }

    /**
     * Returns the outer FrameLayout, not the root of contentMain.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
