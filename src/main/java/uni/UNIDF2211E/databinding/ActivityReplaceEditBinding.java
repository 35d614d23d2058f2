/*
 * Holds direct references to the root and fifteen child views of one layout, so callers reach each
 * view through a final field instead of looking it up again. Both inflate overloads end in bind,
 * and bind is the only path here that checks anything: it finds every child by id and calls the
 * constructor only once all are present. A missing child aborts the whole binding with an
 * exception naming the first absent id, so no half-filled instance is ever returned.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the replace-rule editor.
 */
public final class ActivityReplaceEditBinding implements ViewBinding {
  /**
   * The layout's outermost view, also returned by getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvReplaceRule;

  @NonNull
  public final EditText etReplaceRule;

  @NonNull
  public final LinearLayout llReplaceTo;

  @NonNull
  public final EditText etReplaceTo;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final EditText etScope;

  @NonNull
  public final LinearLayout llBiaoti;

  @NonNull
  public final ImageView ivBiaoti;

  @NonNull
  public final LinearLayout llZhengwen;

  @NonNull
  public final ImageView ivZhengwen;

  /**
   * Stores each argument as given with no checks; the non-null guarantee comes from bind, so code
   * calling this constructor directly must supply real views itself.
   */
  public ActivityReplaceEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView tvSure, @NonNull LinearLayout llContent,
      @NonNull EditText etName, @NonNull TextView tvReplaceRule, @NonNull EditText etReplaceRule,
      @NonNull LinearLayout llReplaceTo, @NonNull EditText etReplaceTo, @NonNull TextView tvScope,
      @NonNull EditText etScope, @NonNull LinearLayout llBiaoti, @NonNull ImageView ivBiaoti,
      @NonNull LinearLayout llZhengwen, @NonNull ImageView ivZhengwen) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvSure = tvSure;
    this.llContent = llContent;
    this.etName = etName;
    this.tvReplaceRule = tvReplaceRule;
    this.etReplaceRule = etReplaceRule;
    this.llReplaceTo = llReplaceTo;
    this.etReplaceTo = etReplaceTo;
    this.tvScope = tvScope;
    this.etScope = etScope;
    this.llBiaoti = llBiaoti;
    this.ivBiaoti = ivBiaoti;
    this.llZhengwen = llZhengwen;
    this.ivZhengwen = ivZhengwen;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and is not attached; the
    // caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's own root rather than parent,
    // and parent only lends layout params; attaching is then done by hand, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and the first null breaks out at once, so the order
      // here decides which view is reported: with et_name and et_scope both missing, the message
      // names et_name. The generic result is cast to the local's type, so a view of another class
      // under this id throws ClassCastException instead.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_replace_rule;
      TextView tvReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      EditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.ll_replace_to;
      LinearLayout llReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (llReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      EditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.et_scope;
      EditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.ll_biaoti;
      LinearLayout llBiaoti = ViewBindings.findChildViewById(rootView, id);
      if (llBiaoti == null) {
        break missingId;
      }

      id = R.id.iv_biaoti;
      ImageView ivBiaoti = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoti == null) {
        break missingId;
      }

      id = R.id.ll_zhengwen;
      LinearLayout llZhengwen = ViewBindings.findChildViewById(rootView, id);
      if (llZhengwen == null) {
        break missingId;
      }

      id = R.id.iv_zhengwen;
      ImageView ivZhengwen = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengwen == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, ivBack, tvTitle, tvSure,
          llContent, etName, tvReplaceRule, etReplaceRule, llReplaceTo, etReplaceTo, tvScope,
          etScope, llBiaoti, ivBiaoti, llZhengwen, ivZhengwen);
    }
    // getResourceName gives the id's full package:type/name form, so a missing et_scope yields a
    // message ending in id/et_scope.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
