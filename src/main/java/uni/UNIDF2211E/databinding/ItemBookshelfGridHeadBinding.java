/*
 * Implements ViewBinding with getRoot alone, which returns null; there are no views and no
 * factory.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * uni.UNIDF2211E.databinding.ItemBookshelfGridHeadBinding
 */
public final class ItemBookshelfGridHeadBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
