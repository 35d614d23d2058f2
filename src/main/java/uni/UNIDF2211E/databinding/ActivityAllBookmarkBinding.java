package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of the all-bookmarks screen, including the list, its empty-state image and a
 * shadow container.
 */
public final class ActivityAllBookmarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView bookmarkList;

    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    /**
     * The argument order must match the field order below exactly, because several parameters
     * share a type, such as the four TextViews and two ImageViews. Swapping two of them still
     * compiles but wires the wrong view.
     */
    public ActivityAllBookmarkBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView emptyImage, @NonNull AppCompatImageView menuImage,
            @NonNull LinearLayout contentLayout, @NonNull RelativeLayout containerLayout,
            @NonNull FrameLayout frameLayout, @NonNull RecyclerView bookmarkList,
            @NonNull ShadowLayout shadowLayout, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull TextView countText, @NonNull TextView timeText,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.menuImage = menuImage;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.frameLayout = frameLayout;
        this.bookmarkList = bookmarkList;
        this.shadowLayout = shadowLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.timeText = timeText;
        this.nameText = nameText;
    }

    /**
     * Returns rootView, which is the outer LinearLayout passed first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
