/*
 * Wraps only a caller-supplied LinearLayout root, with no child views and no inflate or bind.
 * getRoot returns that root as a plain View.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityQrcodeCaptureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ActivityQrcodeCaptureBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
