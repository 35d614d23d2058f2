package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.SwitchButton;

/**
 * uni.UNIDF2211E.databinding.ItemBookSourceNewBinding
 */
public final class ItemBookSourceNewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final SwitchButton enableSwitch;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView urlText;

    /**
     * Stores six views as given; the constructor does no lookup and no null check.
     */
    public ItemBookSourceNewBinding(
                                     @NonNull LinearLayout rootLayout,
                                     @NonNull ImageView iconView,
                                     @NonNull ImageView moreView,
                                     @NonNull SwitchButton enableSwitch,
                                     @NonNull TextView nameText,
                                     @NonNull TextView urlText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.moreView = moreView;
        this.enableSwitch = enableSwitch;
        this.nameText = nameText;
        this.urlText = urlText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
