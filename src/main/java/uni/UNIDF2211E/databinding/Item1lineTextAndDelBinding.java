/*
 * Implements ViewBinding with only getRoot, which returns null; the class keeps no views and
 * offers no factory.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * uni.UNIDF2211E.databinding.Item1lineTextAndDelBinding
 */
public final class Item1lineTextAndDelBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
