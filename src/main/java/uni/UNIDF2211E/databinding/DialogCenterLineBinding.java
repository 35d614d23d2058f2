/*
 * Holds the views of a dialog with three option rows, ll1 to ll3, with icons iv1 to iv3, plus a
 * title label and the agree and refuse labels. The class only carries references: with no inflate
 * or bind, the constructor receives every view, and getRoot hands back the root given to it.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the three-level spacing dialog; LineDialog looks them up.
 */
public final class DialogCenterLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView refuse;

  /**
   * Present here but not in the two-row and four-row dialog bindings, so only this dialog's
   * heading can be changed through its binding.
   */
  @NonNull
  public final TextView title;

  /**
   * Assigns each argument to its field unchecked; a caller that passes null breaks the NonNull
   * promise of the fields.
   */
  public DialogCenterLineBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView refuse, @NonNull TextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.refuse = refuse;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
