package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the change-source screen: a search box, a progress bar, the source list and
 * an empty-state label.
 */
public final class ActivityChangeSourceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final ImageView scanImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView sourceList;

    @NonNull
    public final TextView emptyText;

    /**
     * backImage and scanImage are both ImageView, while clearImage is an AppCompatImageView.
     * Swapping the two ImageView arguments still compiles but wires the wrong view.
     */
    public ActivityChangeSourceBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEdit, @NonNull FrameLayout frameLayout,
            @NonNull ImageView backImage, @NonNull AppCompatImageView clearImage,
            @NonNull ImageView scanImage, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView sourceList, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.frameLayout = frameLayout;
        this.backImage = backImage;
        this.clearImage = clearImage;
        this.scanImage = scanImage;
        this.progressBar = progressBar;
        this.sourceList = sourceList;
        this.emptyText = emptyText;
    }

    /**
     * Returns rootView, which is the outer LinearLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
