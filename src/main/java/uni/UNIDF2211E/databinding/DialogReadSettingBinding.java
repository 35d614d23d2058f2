/*
 * Exposes the views of the dialog_read_setting layout under a FrameLayout root. They are a mask
 * frame and a style frame, a NiceImageView, eight LinearLayouts, six SwitchButtons, a
 * NestedScrollView with a MyScrollBar, and seven TextViews. inflate builds the tree and hands it
 * to bind, which resolves twenty-six ids with findViewById and passes them by position to the
 * constructor; nothing checks for absent views. tvTextSize gets no lookup of its own and is filled
 * from the tvFont argument, so the two final fields cannot diverge.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.MyScrollBar;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.SwitchButton;

public final class DialogReadSettingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMaskSetting;

  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final NiceImageView ivStyle;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llBac;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llOri;

  @NonNull
  public final LinearLayout llParagraph;

  @NonNull
  public final LinearLayout llTimeout;

  @NonNull
  public final SwitchButton sbAutoOrigin;

  @NonNull
  public final SwitchButton sbExpand;

  @NonNull
  public final SwitchButton sbLongPress;

  @NonNull
  public final SwitchButton sbMouse;

  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final MyScrollBar scrollBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final TextView tvFont;

  /** The same view as tvFont, under the name some callers use. */
  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final TextView tvTimeout;

  /**
   * Parameter order must track bind's argument list exactly. The LinearLayouts, SwitchButtons and
   * TextViews each form runs of one type where a swap compiles unnoticed. There is no tvTextSize
   * parameter, so bind supplies twenty-six views, not twenty-seven.
   */
  public DialogReadSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMaskSetting,
      @NonNull FrameLayout flStyle,
      @NonNull NiceImageView ivStyle,
      @NonNull LinearLayout llAnim,
      @NonNull LinearLayout llBac,
      @NonNull LinearLayout llFont,
      @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llLine,
      @NonNull LinearLayout llOri,
      @NonNull LinearLayout llParagraph,
      @NonNull LinearLayout llTimeout,
      @NonNull SwitchButton sbAutoOrigin,
      @NonNull SwitchButton sbExpand,
      @NonNull SwitchButton sbLongPress,
      @NonNull SwitchButton sbMouse,
      @NonNull SwitchButton sbNavigation,
      @NonNull SwitchButton sbVolume,
      @NonNull MyScrollBar scrollBar,
      @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAnim,
      @NonNull TextView tvFont,
      @NonNull TextView tvLeft,
      @NonNull TextView tvLine,
      @NonNull TextView tvOri,
      @NonNull TextView tvParagraph,
      @NonNull TextView tvTimeout) {
    this.rootView = rootView;
    this.flMaskSetting = flMaskSetting;
    this.flStyle = flStyle;
    this.ivStyle = ivStyle;
    this.llAnim = llAnim;
    this.llBac = llBac;
    this.llFont = llFont;
    this.llLeft = llLeft;
    this.llLine = llLine;
    this.llOri = llOri;
    this.llParagraph = llParagraph;
    this.llTimeout = llTimeout;
    this.sbAutoOrigin = sbAutoOrigin;
    this.sbExpand = sbExpand;
    this.sbLongPress = sbLongPress;
    this.sbMouse = sbMouse;
    this.sbNavigation = sbNavigation;
    this.sbVolume = sbVolume;
    this.scrollBar = scrollBar;
    this.scrollView = scrollView;
    this.tvAnim = tvAnim;
    this.tvFont = tvFont;
    // Filled from tvFont rather than its own id, so renaming or removing tv_font in the layout
    // affects both fields at once.
    this.tvTextSize = tvFont;
    this.tvLeft = tvLeft;
    this.tvLine = tvLine;
    this.tvOri = tvOri;
    this.tvParagraph = tvParagraph;
    this.tvTimeout = tvTimeout;
  }

  /**
   * Typed as FrameLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from XML are not turned into layout params.
   */
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * parent, if given, only shapes layout params during inflation. Adding to it happens afterwards
   * and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogReadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadSettingBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or the cast throws. The scroll view's id is the camel-case
    // scrollView, unlike the snake-case ids around it, so any rename must use that exact spelling.
    // Missing ids become null fields. SwitchButton, MyScrollBar and NiceImageView are cast by
    // inference and throw ClassCastException if the view is of another type.
    return new DialogReadSettingBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.fl_mask_setting),
        rootView.findViewById(R.id.fl_style),
        rootView.findViewById(R.id.iv_style),
        rootView.findViewById(R.id.ll_anim),
        rootView.findViewById(R.id.ll_bac),
        rootView.findViewById(R.id.ll_font),
        rootView.findViewById(R.id.ll_left),
        rootView.findViewById(R.id.ll_line),
        rootView.findViewById(R.id.ll_ori),
        rootView.findViewById(R.id.ll_paragraph),
        rootView.findViewById(R.id.ll_timeout),
        rootView.findViewById(R.id.sb_auto_origin),
        rootView.findViewById(R.id.sb_expand),
        rootView.findViewById(R.id.sb_long_press),
        rootView.findViewById(R.id.sb_mouse),
        rootView.findViewById(R.id.sb_navigation),
        rootView.findViewById(R.id.sb_volume),
        rootView.findViewById(R.id.scroll_bar),
        rootView.findViewById(R.id.scrollView),
        rootView.findViewById(R.id.tv_anim),
        rootView.findViewById(R.id.tv_font),
        rootView.findViewById(R.id.tv_left),
        rootView.findViewById(R.id.tv_line),
        rootView.findViewById(R.id.tv_ori),
        rootView.findViewById(R.id.tv_paragraph),
        rootView.findViewById(R.id.tv_timeout));
  }
}
