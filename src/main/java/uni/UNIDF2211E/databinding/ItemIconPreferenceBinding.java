/*
 * Groups the icon and checked-text views of a RelativeLayout row under one object. There is no
 * inflate or bind method here, so the views are found elsewhere and handed to the constructor;
 * getRoot returns the RelativeLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconPreferenceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckedTextView checkedText;

  public ItemIconPreferenceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.icon = icon;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
