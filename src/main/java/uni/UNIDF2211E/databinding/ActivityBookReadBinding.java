package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.page.ReadView;

/**
 * Holds the views of the reading screen: the read view, its menus, the side images and two plain
 * overlay Views.
 */
public final class ActivityBookReadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final View maskView;

    @NonNull
    public final ReadMenu readMenu;

    @NonNull
    public final ReadView readView;

    @NonNull
    public final SearchMenu searchMenu;

    @NonNull
    public final View overlayView;

    /**
     * maskView and overlayView are both of type View, and the two ImageViews also share a type, so
     * their argument positions must not be swapped.
     */
    public ActivityBookReadBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage,
            @NonNull View maskView, @NonNull ReadMenu readMenu, @NonNull ReadView readView,
            @NonNull SearchMenu searchMenu, @NonNull View overlayView) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.maskView = maskView;
        this.readMenu = readMenu;
        this.readView = readView;
        this.searchMenu = searchMenu;
        this.overlayView = overlayView;
    }

    /**
     * Returns the FrameLayout root that contains the reader and its menus.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
