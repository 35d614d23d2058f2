/*
 * Binds the activity_read_book_setting layout with checked lookups. inflate builds the tree,
 * attaching it to a parent only on request, and bind looks up thirty-two children in a fixed
 * order, building the binding only if every one is present. The first ID that yields nothing stops
 * the search and is named in a NullPointerException. Each view is stored once, except the TextView
 * at tv_font, which is also stored as textSizeValue, and getRoot returns the LinearLayout root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import uni.UNIDF2211E.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the reading settings screen: three panels picked by a radio group.
 */
public final class ActivityReadBookSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDefault;

  /**
   * Typed RadioGroup, so group_choice must hold a RadioGroup or a subclass. The three RadioButton
   * fields below are looked up by their own IDs, and nothing in the binding ties them to this
   * group.
   */
  @NonNull
  public final RadioGroup groupChoice;

  @NonNull
  public final RadioButton cbReadFav;

  @NonNull
  public final RadioButton cbReadTextStyle;

  @NonNull
  public final RadioButton cbReadOther;

  /**
   * layoutReadUi, layoutReadFav and layoutOther are separate LinearLayout lookups; the binding
   * keeps no link between them and groupChoice.
   */
  @NonNull
  public final LinearLayout layoutReadUi;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final TextView tvFont;

  /**
   * Not looked up by its own ID: the constructor gives it the tvFont reference, so both fields
   * name one view.
   */
  @NonNull
  public final TextView textSizeValue;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final LinearLayout llParagraph;

  @NonNull
  public final TextView tvParagraph;

  @NonNull
  public final LinearLayout llBac;

  /**
   * The only FrameLayout field; the view at fl_style must be a FrameLayout or a subclass, or bind
   * throws ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout flStyle;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final TextView tvAnim;

  @NonNull
  public final LinearLayout layoutReadFav;

  @NonNull
  public final ImageView ivLoveLeft;

  @NonNull
  public final ImageView ivLoveRight;

  @NonNull
  public final LinearLayout llOri;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvCloseLightMin1;

  @NonNull
  public final TextView tvCloseLightMin2;

  @NonNull
  public final TextView tvCloseLightMin3;

  @NonNull
  public final TextView tvCloseLightMin4;

  @NonNull
  public final LinearLayout layoutOther;

  /**
   * The four SwitchButton fields need views of that custom class at sb_auto_origin, sb_volume,
   * sb_volume_audio and sb_long_press.
   */
  @NonNull
  public final SwitchButton sbAutoOrigin;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final SwitchButton sbVolumeAudio;

  @NonNull
  public final SwitchButton sbLongPress;

  /**
   * Takes thirty-three arguments for thirty-four fields, since textSizeValue is filled from
   * tvFont. Argument order must match bind's call exactly, because many neighbours share a type.
   */
  public ActivityReadBookSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDefault, @NonNull RadioGroup groupChoice, @NonNull RadioButton cbReadFav,
      @NonNull RadioButton cbReadTextStyle, @NonNull RadioButton cbReadOther,
      @NonNull LinearLayout layoutReadUi, @NonNull LinearLayout llFont, @NonNull TextView tvFont,
      @NonNull LinearLayout llLine, @NonNull TextView tvLine, @NonNull LinearLayout llParagraph,
      @NonNull TextView tvParagraph, @NonNull LinearLayout llBac, @NonNull FrameLayout flStyle,
      @NonNull ImageView ivStyle, @NonNull LinearLayout llAnim, @NonNull TextView tvAnim,
      @NonNull LinearLayout layoutReadFav, @NonNull ImageView ivLoveLeft,
      @NonNull ImageView ivLoveRight, @NonNull LinearLayout llOri, @NonNull TextView tvOri,
      @NonNull TextView tvCloseLightMin1, @NonNull TextView tvCloseLightMin2,
      @NonNull TextView tvCloseLightMin3, @NonNull TextView tvCloseLightMin4,
      @NonNull LinearLayout layoutOther, @NonNull SwitchButton sbAutoOrigin,
      @NonNull SwitchButton sbVolume, @NonNull SwitchButton sbVolumeAudio,
      @NonNull SwitchButton sbLongPress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDefault = tvDefault;
    this.groupChoice = groupChoice;
    this.cbReadFav = cbReadFav;
    this.cbReadTextStyle = cbReadTextStyle;
    this.cbReadOther = cbReadOther;
    this.layoutReadUi = layoutReadUi;
    this.llFont = llFont;
    this.tvFont = tvFont;
    this.textSizeValue = tvFont;
    this.llLine = llLine;
    this.tvLine = tvLine;
    this.llParagraph = llParagraph;
    this.tvParagraph = tvParagraph;
    this.llBac = llBac;
    this.flStyle = flStyle;
    this.ivStyle = ivStyle;
    this.llAnim = llAnim;
    this.tvAnim = tvAnim;
    this.layoutReadFav = layoutReadFav;
    this.ivLoveLeft = ivLoveLeft;
    this.ivLoveRight = ivLoveRight;
    this.llOri = llOri;
    this.tvOri = tvOri;
    this.tvCloseLightMin1 = tvCloseLightMin1;
    this.tvCloseLightMin2 = tvCloseLightMin2;
    this.tvCloseLightMin3 = tvCloseLightMin3;
    this.tvCloseLightMin4 = tvCloseLightMin4;
    this.layoutOther = layoutOther;
    this.sbAutoOrigin = sbAutoOrigin;
    this.sbVolume = sbVolume;
    this.sbVolumeAudio = sbVolumeAudio;
    this.sbLongPress = sbLongPress;
  }

  /**
   * Returns the root as a plain View; callers that need the LinearLayout use the public rootView
   * field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBookSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from its layout_ attributes and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBookSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true, addView below is called
    // on it, so it must not be null.
    View root = inflater.inflate(R.layout.activity_read_book_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBookSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. The throw after the block reads it, so it must be
    // assigned before each lookup, not after.
    int id;
    // A break from any check leaves this labeled block and skips the return. Example: if
    // tv_close_light_min3 is missing, the twenty-five lookups before it succeed, it returns null,
    // and the message reports that ID without checking the remaining six.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.group_choice;
      // findChildViewById searches below rootView; a view with this ID but of another class throws
      // ClassCastException at this assignment instead of reaching the null check.
      RadioGroup groupChoice = ViewBindings.findChildViewById(rootView, id);
      if (groupChoice == null) {
        break missingId;
      }

      // Each radio button is found by its own ID across the whole tree under rootView, not only
      // inside groupChoice.
      id = R.id.cbReadFav;
      RadioButton cbReadFav = ViewBindings.findChildViewById(rootView, id);
      if (cbReadFav == null) {
        break missingId;
      }

      id = R.id.cbReadTextStyle;
      RadioButton cbReadTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (cbReadTextStyle == null) {
        break missingId;
      }

      id = R.id.cbReadOther;
      RadioButton cbReadOther = ViewBindings.findChildViewById(rootView, id);
      if (cbReadOther == null) {
        break missingId;
      }

      id = R.id.layout_read_ui;
      LinearLayout layoutReadUi = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadUi == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      // The view found here is the one later stored in both tvFont and textSizeValue.
      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.ll_paragraph;
      LinearLayout llParagraph = ViewBindings.findChildViewById(rootView, id);
      if (llParagraph == null) {
        break missingId;
      }

      id = R.id.tv_paragraph;
      TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      id = R.id.ll_bac;
      LinearLayout llBac = ViewBindings.findChildViewById(rootView, id);
      if (llBac == null) {
        break missingId;
      }

      id = R.id.fl_style;
      FrameLayout flStyle = ViewBindings.findChildViewById(rootView, id);
      if (flStyle == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.tv_anim;
      TextView tvAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvAnim == null) {
        break missingId;
      }

      id = R.id.layout_read_fav;
      LinearLayout layoutReadFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadFav == null) {
        break missingId;
      }

      id = R.id.iv_love_left;
      ImageView ivLoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_love_right;
      ImageView ivLoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveRight == null) {
        break missingId;
      }

      id = R.id.ll_ori;
      LinearLayout llOri = ViewBindings.findChildViewById(rootView, id);
      if (llOri == null) {
        break missingId;
      }

      id = R.id.tv_ori;
      TextView tvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvOri == null) {
        break missingId;
      }

      // The four tv_close_light_min lookups are all TextViews passed by position, so their order
      // here and in the constructor call must agree or the fields swap without any error.
      id = R.id.tv_close_light_min1;
      TextView tvCloseLightMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin1 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min2;
      TextView tvCloseLightMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin2 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min3;
      TextView tvCloseLightMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin3 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min4;
      TextView tvCloseLightMin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin4 == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      // A missing sb_ view makes bind throw, so a layout without these switches cannot use this
      // binding.
      id = R.id.sb_auto_origin;
      SwitchButton sbAutoOrigin = ViewBindings.findChildViewById(rootView, id);
      if (sbAutoOrigin == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume_audio;
      SwitchButton sbVolumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeAudio == null) {
        break missingId;
      }

      id = R.id.sb_long_press;
      SwitchButton sbLongPress = ViewBindings.findChildViewById(rootView, id);
      if (sbLongPress == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. The LinearLayout cast of
      // rootView happens last, so a root of another class throws ClassCastException after every
      // child was found.
      return new ActivityReadBookSettingBinding((LinearLayout) rootView, ivBack, tvDefault,
          groupChoice, cbReadFav, cbReadTextStyle, cbReadOther, layoutReadUi, llFont, tvFont, llLine,
          tvLine, llParagraph, tvParagraph, llBac, flStyle, ivStyle, llAnim, tvAnim, layoutReadFav,
          ivLoveLeft, ivLoveRight, llOri, tvOri, tvCloseLightMin1, tvCloseLightMin2,
          tvCloseLightMin3, tvCloseLightMin4, layoutOther, sbAutoOrigin, sbVolume, sbVolumeAudio,
          sbLongPress);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // the NullPointerException carries that text to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
