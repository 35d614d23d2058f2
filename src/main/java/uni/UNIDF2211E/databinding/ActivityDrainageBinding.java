/*
 * Holds a FrameLayout root with two buttons and two text views supplied by the caller; this class
 * has no inflate or bind. The second names cross the numbering: secondText is titleView while
 * firstText is contentView, and firstButton is cancelButton while secondButton is confirmButton.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDrainageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView secondText;

    /** The same views under the names DrainageObserver uses. */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Four inputs fill eight view fields, so a change made through either name of a pair acts on
     * one view.
     */
    public ActivityDrainageBinding(@NonNull FrameLayout rootView,
            @NonNull Button firstButton, @NonNull TextView firstText,
            @NonNull Button secondButton, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstText = firstText;
        this.secondButton = secondButton;
        this.secondText = secondText;
        this.titleView = secondText;
        this.contentView = firstText;
        this.cancelButton = firstButton;
        this.confirmButton = secondButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
