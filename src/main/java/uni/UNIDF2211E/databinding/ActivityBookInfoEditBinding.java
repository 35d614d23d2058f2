package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.image.CoverImageView;
import uni.UNIDF2211E.ui.widget.text.StrokeTextView;

/**
 * Holds the views of the book info editing screen: cover images, four edit fields and three stroke
 * labels.
 */
public final class ActivityBookInfoEditBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView coverIcon;

    @NonNull
    public final CoverImageView coverImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ThemeEditText nameEdit;

    @NonNull
    public final ThemeEditText authorEdit;

    @NonNull
    public final ThemeEditText introEdit;

    @NonNull
    public final ThemeEditText sourceEdit;

    @NonNull
    public final StrokeTextView titleText;

    @NonNull
    public final StrokeTextView authorText;

    @NonNull
    public final StrokeTextView sourceText;

    /**
     * The four ThemeEditText parameters and the three StrokeTextView parameters are matched by
     * position only. Reordering the arguments compiles but binds the wrong fields.
     */
    public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView coverIcon, @NonNull CoverImageView coverImage,
            @NonNull ImageView clearImage, @NonNull ThemeEditText nameEdit,
            @NonNull ThemeEditText authorEdit, @NonNull ThemeEditText introEdit,
            @NonNull ThemeEditText sourceEdit, @NonNull StrokeTextView titleText,
            @NonNull StrokeTextView authorText, @NonNull StrokeTextView sourceText) {
        this.rootView = rootView;
        this.coverIcon = coverIcon;
        this.coverImage = coverImage;
        this.clearImage = clearImage;
        this.nameEdit = nameEdit;
        this.authorEdit = authorEdit;
        this.introEdit = introEdit;
        this.sourceEdit = sourceEdit;
        this.titleText = titleText;
        this.authorText = authorText;
        this.sourceText = sourceText;
    }

    /**
     * Returns the outer LinearLayout given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
