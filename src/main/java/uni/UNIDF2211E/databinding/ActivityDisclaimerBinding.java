package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the disclaimer screen, which are a logo image and a content label.
 */
public final class ActivityDisclaimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView contentText;

    /**
     * Stores the root, logo and text views exactly as passed, with no lookup.
     */
    public ActivityDisclaimerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView logoImage, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentText = contentText;
    }

    /**
     * Returns rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
