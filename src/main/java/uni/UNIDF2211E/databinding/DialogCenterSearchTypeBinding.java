/*
 * Groups the views of a two-choice dialog: each choice has a layout row, an icon and a label, and
 * there are agree and refuse texts. Nothing here inflates or searches the view tree; the caller
 * finds the views and passes them in. getRoot returns the same LinearLayout that is stored in both
 * rootView and root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the exact/fuzzy search dialog; SearchTypeDialog looks them up.
 */
public final class DialogCenterSearchTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final ImageView exactIcon;

  @NonNull
  public final ImageView fuzzyIcon;

  @NonNull
  public final LinearLayout exactLayout;

  @NonNull
  public final LinearLayout fuzzyLayout;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView exactText;

  @NonNull
  public final TextView fuzzyText;

  @NonNull
  public final LinearLayout root;

  /**
   * Several TextView and LinearLayout parameters sit side by side, so argument order alone decides
   * which field gets which view, and the compiler cannot catch a swap between exact and fuzzy.
   */
  public DialogCenterSearchTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull ImageView exactIcon, @NonNull ImageView fuzzyIcon, @NonNull LinearLayout exactLayout,
      @NonNull LinearLayout fuzzyLayout, @NonNull TextView refuseText, @NonNull TextView exactText,
      @NonNull TextView fuzzyText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.exactIcon = exactIcon;
    this.fuzzyIcon = fuzzyIcon;
    this.exactLayout = exactLayout;
    this.fuzzyLayout = fuzzyLayout;
    this.refuseText = refuseText;
    this.exactText = exactText;
    this.fuzzyText = fuzzyText;
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
