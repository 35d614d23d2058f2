/*
 * Implements ViewBinding with only getRoot, which returns null; there are no fields or factories.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * uni.UNIDF2211E.databinding.Help2Binding
 */
public final class Help2Binding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
