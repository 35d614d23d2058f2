/*
 * getRoot returns whatever was last assigned to the public, non-final rootView field, which starts
 * out null.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWaitBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
