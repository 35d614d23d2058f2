/*
 * Holds a LinearLayout root, a nested LinearLayout and a version TextView, all handed in through
 * the constructor. This class has no inflate or bind, so the caller must find the views itself,
 * and getRoot returns the root typed as a plain View.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView versionText;

    public ActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayout, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
