package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.image.CoverImageView;

/**
 * Binds a cover item: a LinearLayout root with a cover image and a text label.
 */
public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView label;

  /**
   * Fields are final and assigned once here, so a binding always refers to the same views.
   */
  public ItemCoverBinding(@NonNull LinearLayout rootView, @NonNull CoverImageView coverImage,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
