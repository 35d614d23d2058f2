/*
 * Holds a LinearLayout row with two text views, filled only through the public constructor.
 * getRoot returns the row given there, and nothing in this class inflates or looks up views.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * uni.UNIDF2211E.databinding.ItemAppLogBinding
 */
public final class ItemAppLogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Both text arguments share a type, so swapping them still compiles but puts each text in the
     * other field.
     */
    public ItemAppLogBinding(
                              @NonNull LinearLayout rootLayout,
                              @NonNull TextView firstText,
                              @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
