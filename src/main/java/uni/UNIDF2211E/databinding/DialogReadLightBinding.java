/*
 * Holds typed references to the views of the dialog_read_light layout, whose root is a
 * FrameLayout. They are a mask layer, a close icon, two LinearLayouts, an ImageView named sbLight,
 * an IndicatorSeekBar for brightness and five TextViews. inflate builds the tree and calls bind,
 * which fetches the eleven children with findViewById. bind feeds them to the constructor in
 * declaration order without checking for null.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogReadLightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMaskLight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAllClick;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final ImageView sbLight;

  @NonNull
  public final IndicatorSeekBar seekBrightness;

  @NonNull
  public final TextView tvAn;

  @NonNull
  public final TextView tvAnForbidden;

  @NonNull
  public final TextView tvLiang;

  @NonNull
  public final TextView tvLiangForbidden;

  @NonNull
  public final TextView tvReturn;

  /**
   * ivClose and sbLight are both ImageViews, and llAllClick and llLight are both LinearLayouts.
   * Only matching the order used in bind keeps each field on its own view.
   */
  public DialogReadLightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMaskLight,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llAllClick,
      @NonNull LinearLayout llLight,
      @NonNull ImageView sbLight,
      @NonNull IndicatorSeekBar seekBrightness,
      @NonNull TextView tvAn,
      @NonNull TextView tvAnForbidden,
      @NonNull TextView tvLiang,
      @NonNull TextView tvLiangForbidden,
      @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.flMaskLight = flMaskLight;
    this.ivClose = ivClose;
    this.llAllClick = llAllClick;
    this.llLight = llLight;
    this.sbLight = sbLight;
    this.seekBrightness = seekBrightness;
    this.tvAn = tvAn;
    this.tvAnForbidden = tvAnForbidden;
    this.tvLiang = tvLiang;
    this.tvLiangForbidden = tvLiangForbidden;
    this.tvReturn = tvReturn;
  }

  /**
   * Narrowed to FrameLayout so callers can use the frame's own API without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * The view is always inflated detached and added afterwards when asked; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static DialogReadLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadLightBinding bind(@NonNull View rootView) {
    // The root cast needs a FrameLayout root, and seek_brightness must be an IndicatorSeekBar or
    // the inferred cast throws ClassCastException. An id missing from the tree gives a null field
    // with no error here.
    return new DialogReadLightBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.fl_mask_light),
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.ll_all_click),
        rootView.findViewById(R.id.ll_light),
        rootView.findViewById(R.id.sb_light),
        rootView.findViewById(R.id.seek_brightness),
        rootView.findViewById(R.id.tv_an),
        rootView.findViewById(R.id.tv_an_forbidden),
        rootView.findViewById(R.id.tv_liang),
        rootView.findViewById(R.id.tv_liang_forbidden),
        rootView.findViewById(R.id.tv_return));
  }
}
