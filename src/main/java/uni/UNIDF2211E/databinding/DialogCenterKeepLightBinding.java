/*
 * Holds the views of a dialog with four selectable rows, ll1 to ll4, each with an icon iv1 to iv4,
 * plus the text buttons agree and refuse. There is no inflate or bind here, so the constructor is
 * the only way to build it. getRoot returns whatever root was passed to the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the keep-screen-on dialog; KeepLightDialog looks them up.
 */
public final class DialogCenterKeepLightBinding implements ViewBinding {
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
  public final ImageView iv4;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView refuse;

  /**
   * Stores the references exactly as passed, with no lookup or null check; the NonNull annotations
   * only state the expected contract.
   */
  public DialogCenterKeepLightBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView refuse) {
    this.rootView = rootView;
    this.agree = agree;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
