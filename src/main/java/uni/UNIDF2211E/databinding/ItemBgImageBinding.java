package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

/**
 * uni.UNIDF2211E.databinding.ItemBgImageBinding
 */
public final class ItemBgImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NiceImageView coverImage;

    public ItemBgImageBinding(
                               @NonNull LinearLayout rootLayout,
                               @NonNull NiceImageView coverImage) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates item_bg_image without attaching it to parent; parent only supplies layout params
     * and may be null.
     */
    @NonNull
    public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // attachToRoot is false, so the returned view is the layout root itself, which the cast
        // below relies on.
        View rootView = inflater.inflate(R.layout.item_bg_image, parent, false);

        // id: iv_bg
        int idIvBg = R.id.iv_bg;
        // find view.
        NiceImageView coverImage = ViewBindings.findChildViewById(rootView, idIvBg);
        // A layout lacking iv_bg fails here with the resource name rather than later with a bare
        // null.
        if (coverImage == null) {
            String missingId = rootView.getResources().getResourceName(idIvBg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // For layout: <LinearLayout>
        LinearLayout rootLayout = (LinearLayout) rootView;
        return new ItemBgImageBinding(rootLayout, coverImage);
    }

}
