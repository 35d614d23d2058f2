/*
 * Binds the views of activity_setting_style to typed final fields by the same path as the other
 * bindings: inflate inflates detached, attaches by hand when asked, and hands the root to bind.
 * bind finds ten children by id and builds the object only when all ten are present. Four fields
 * are second names for views already held: anchorView is llFont, tvFontScale is tvFont, tvSort is
 * tvShadow and rootLayout is rootView. Writing through either name changes the same view. Only the
 * constructor sets these aliases; bind never looks them up on their own.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import uni.UNIDF2211E.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the display style screen.
 */
public final class ActivitySettingStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final LinearLayout llOri;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final LinearLayout llFont;

  /**
   * Set from the llFont parameter in the constructor and never looked up by its own id.
   */
  @NonNull
  public final LinearLayout anchorView;

  @NonNull
  public final TextView tvFont;

  /**
   * The same object as tvFont, so setting text through either field changes one and the same
   * label.
   */
  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView tvShadow;

  /**
   * The same object as tvShadow; a change made through one field shows through the other.
   */
  @NonNull
  public final TextView tvSort;

  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbStatus;

  /**
   * The same object as rootView, and therefore also the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes only the eleven looked-up views and derives the four aliases from them, so a caller
   * cannot pass different objects for those aliases.
   */
  public ActivitySettingStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDefault, @NonNull LinearLayout llOri, @NonNull TextView tvOri,
      @NonNull LinearLayout llFont, @NonNull TextView tvFont, @NonNull LinearLayout llShadow,
      @NonNull TextView tvShadow, @NonNull SwitchButton sbNavigation,
      @NonNull SwitchButton sbStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDefault = tvDefault;
    this.llOri = llOri;
    this.tvOri = tvOri;
    this.llFont = llFont;
    this.anchorView = llFont;
    this.tvFont = tvFont;
    this.tvFontScale = tvFont;
    this.llShadow = llShadow;
    this.tvShadow = tvShadow;
    this.tvSort = tvShadow;
    this.sbNavigation = sbNavigation;
    this.sbStatus = sbStatus;
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingStyleBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order. The first one that returns null breaks out with id
    // still holding that view's id, and later views are not searched.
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

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.sb_navigation;
      SwitchButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sbNavigation == null) {
        break missingId;
      }

      id = R.id.sb_status;
      SwitchButton sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivitySettingStyleBinding((LinearLayout) rootView, ivBack, tvDefault, llOri,
          tvOri, llFont, tvFont, llShadow, tvShadow, sbNavigation, sbStatus);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
