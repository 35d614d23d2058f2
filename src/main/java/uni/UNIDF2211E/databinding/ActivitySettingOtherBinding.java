/*
 * Binds the views of the layout activity_setting_other to typed final fields. Callers either
 * inflate the layout with inflate or pass an already inflated tree to bind, and both routes end in
 * bind. bind looks up each child by id in a fixed order and calls the constructor only once every
 * lookup has succeeded. The object holds no other state, and getRoot returns the same LinearLayout
 * that bind received.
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
 * Views of the other settings screen.
 */
public final class ActivitySettingOtherBinding implements ViewBinding {
  /**
   * The top view of the tree. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final LinearLayout llBooksUri;

  @NonNull
  public final TextView tvBooksUri;

  @NonNull
  public final LinearLayout llThreadNum;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final SwitchButton sbJumpRead;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views as given without checking them; only bind ensures that each one was actually
   * found.
   */
  public ActivitySettingOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDefault, @NonNull LinearLayout llBooksUri, @NonNull TextView tvBooksUri,
      @NonNull LinearLayout llThreadNum, @NonNull TextView tvThreadNum,
      @NonNull SwitchButton sbJumpRead, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDefault = tvDefault;
    this.llBooksUri = llBooksUri;
    this.tvBooksUri = tvBooksUri;
    this.llThreadNum = llThreadNum;
    this.tvThreadNum = tvThreadNum;
    this.sbJumpRead = sbJumpRead;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater supplies no parent layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and the attach is done by hand below, so the root
    // is added to parent exactly once. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the exact view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and
    // reaches the exception below. The lookups run in a fixed order, so the first missing id is
    // the one reported.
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

      id = R.id.ll_books_uri;
      LinearLayout llBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (llBooksUri == null) {
        break missingId;
      }

      id = R.id.tv_books_uri;
      TextView tvBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksUri == null) {
        break missingId;
      }

      id = R.id.ll_thread_num;
      LinearLayout llThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (llThreadNum == null) {
        break missingId;
      }

      id = R.id.tv_thread_num;
      TextView tvThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadNum == null) {
        break missingId;
      }

      id = R.id.sb_jump_read;
      SwitchButton sbJumpRead = ViewBindings.findChildViewById(rootView, id);
      if (sbJumpRead == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingOtherBinding((LinearLayout) rootView, ivBack, tvDefault, llBooksUri,
          tvBooksUri, llThreadNum, tvThreadNum, sbJumpRead, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, if only tv_version is absent, the first seven lookups pass and the message names
    // tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
