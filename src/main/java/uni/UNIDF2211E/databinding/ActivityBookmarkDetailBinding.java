package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the bookmark detail screen: an editable content box, save and delete icons,
 * and labels.
 */
public final class ActivityBookmarkDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final AppCompatImageView saveImage;

    @NonNull
    public final AppCompatImageView deleteImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    /**
     * The three TextViews and the two AppCompatImageViews are distinguished only by argument
     * position. Keep callers in the same order as this signature.
     */
    public ActivityBookmarkDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView titleText, @NonNull EditText contentEdit,
            @NonNull LinearLayout bodyLayout, @NonNull ImageView coverImage,
            @NonNull AppCompatImageView saveImage, @NonNull AppCompatImageView deleteImage,
            @NonNull TextView dateText, @NonNull TextView authorText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentEdit = contentEdit;
        this.bodyLayout = bodyLayout;
        this.coverImage = coverImage;
        this.saveImage = saveImage;
        this.deleteImage = deleteImage;
        this.dateText = dateText;
        this.authorText = authorText;
    }

    /**
     * Returns the LinearLayout passed as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
