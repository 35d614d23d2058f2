/*
 * Binds activity_disclaimer through a single inflate that looks up two required children and
 * throws if either is missing. There is no bind method, so a view that has already been inflated
 * cannot be wrapped by this class.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivityDisclaimerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView contentText;

    /** The back button (iv_back) and the disclaimer text (tv_disclaimer) under their callers' names. */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvDisclaimer;

    public ActivityDisclaimerBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView logoImage, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentText = contentText;
        this.ivBack = logoImage;
        this.tvDisclaimer = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so placing the root is left to the caller.
        View root = inflater.inflate(R.layout.activity_disclaimer, null, false);
        // id tracks the lookup in progress, so after a failed lookup the message below names the
        // missing view. iv_back is checked first, so if both views are absent only iv_back is
        // reported.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(root, id);
        if (ivBack != null) {
            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(root, id);
            if (tvDisclaimer != null) {
                // The root must be a LinearLayout. iv_back becomes logoImage and tv_disclaimer
                // becomes contentText.
                return new ActivityDisclaimerBinding((LinearLayout) root, ivBack, tvDisclaimer);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
