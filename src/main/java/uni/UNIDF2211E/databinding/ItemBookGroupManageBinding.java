package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

/**
 * uni.UNIDF2211E.databinding.ItemBookGroupManageBinding
 */
public final class ItemBookGroupManageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ThemeSwitch themeSwitch;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    /**
     * Stores the root, switch and two text views as given; nothing is looked up or checked.
     */
    public ItemBookGroupManageBinding(
                                       @NonNull LinearLayout rootLayout,
                                       @NonNull ThemeSwitch themeSwitch,
                                       @NonNull TextView titleText,
                                       @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.themeSwitch = themeSwitch;
        this.titleText = titleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
