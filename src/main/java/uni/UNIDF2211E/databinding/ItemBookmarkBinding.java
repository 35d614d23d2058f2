package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * uni.UNIDF2211E.databinding.ItemBookmarkBinding
 */
public final class ItemBookmarkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView chapterText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView timeText;

    /**
     * Stores the root and three text views as given; nothing is checked.
     */
    public ItemBookmarkBinding(
                                @NonNull FrameLayout rootLayout,
                                @NonNull TextView chapterText,
                                @NonNull TextView contentText,
                                @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.chapterText = chapterText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
