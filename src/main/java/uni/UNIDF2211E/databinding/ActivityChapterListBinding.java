package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds the views of the chapter list screen: a search box, a clear icon, a menu icon and a
 * ViewPager for the pages.
 */
public final class ActivityChapterListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final ImageView menuImage;

    @NonNull
    public final ViewPager pager;

    /**
     * The fields are assigned in parameter order, and each is final once the constructor returns.
     */
    public ActivityChapterListBinding(@NonNull LinearLayout rootView,
            @NonNull EditText searchEdit, @NonNull AppCompatImageView clearImage,
            @NonNull ImageView menuImage, @NonNull ViewPager pager) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.menuImage = menuImage;
        this.pager = pager;
    }

    /**
     * Returns the LinearLayout root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
