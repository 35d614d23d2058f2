package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the backup settings screen: name, icon, path, summary and action labels.
 */
public final class ActivityBackupConfigNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView actionText;

    /**
     * Four of the parameters are TextViews, so the argument position alone decides which label
     * each field refers to.
     */
    public ActivityBackupConfigNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameText, @NonNull AppCompatImageView iconImage,
            @NonNull TextView pathText, @NonNull TextView summaryText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.pathText = pathText;
        this.summaryText = summaryText;
        this.actionText = actionText;
    }

    /**
     * Returns the rootView LinearLayout set by the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
