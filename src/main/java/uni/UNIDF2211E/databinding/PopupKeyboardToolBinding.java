/*
 * Uses a RecyclerView as its own root. getRoot returns the public rootView field, which stays null
 * until a caller assigns it.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PopupKeyboardToolBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
