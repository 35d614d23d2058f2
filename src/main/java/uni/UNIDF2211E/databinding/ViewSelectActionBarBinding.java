/*
 * Holds a ShadowLayout root and its title text, icon and action text as final fields, set once by
 * the constructor; getRoot returns the ShadowLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ViewSelectActionBarBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView actionText;

  /**
   * The fields are filled from the second, third and sixth arguments, in that order.
   */
  public ViewSelectActionBarBinding(@NonNull ShadowLayout rootView, @NonNull TextView extraTextView,
      @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ImageView extraImageView,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
