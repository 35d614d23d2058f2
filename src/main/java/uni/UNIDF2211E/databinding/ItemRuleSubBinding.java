/*
 * Binds the item_rule_sub row, a ConstraintLayout with edit and more-menu icons, a name text, a
 * type label and a URL text. Each view is stored twice, under a descriptive name and under a name
 * matching its layout id, and both fields hold the same object. The inflate overloads all reach
 * the three-argument form, which inflates detached, can attach the row, and calls bind; bind looks
 * up the five ids in order and throws a NullPointerException naming the first one missing.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.text.AccentBgTextView;

public final class ItemRuleSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AccentBgTextView accentText;

  @NonNull
  public final TextView summaryText;

    /** The same view as accentText. */
  @NonNull
  public final AccentBgTextView tvType;

  /** The same view as nameText. */
  @NonNull
  public final TextView tvName;

  /** The same view as summaryText. */
  @NonNull
  public final TextView tvUrl;

  /** The same view as leftIcon. */
  @NonNull
  public final AppCompatImageView ivEdit;

  /** The same view as rightIcon. */
  @NonNull
  public final AppCompatImageView ivMenuMore;

  public ItemRuleSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull TextView nameText, @NonNull AccentBgTextView accentText,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.nameText = nameText;
    this.accentText = accentText;
    this.summaryText = summaryText;
    // The id-named fields receive the same instances as the descriptive ones, so setting text
    // through tvName changes nameText too.
    this.tvType = accentText;
    this.tvName = nameText;
    this.tvUrl = summaryText;
    this.ivEdit = leftIcon;
    this.ivMenuMore = rightIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemRuleSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself, which bind needs as its root.
    // Attaching is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rule_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleSubBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when tv_type is absent but the earlier ids exist, id is
    // R.id.tv_type at the throw.
    missingId: {
      id = R.id.iv_edit;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_more;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AccentBgTextView accentText = ViewBindings.findChildViewById(rootView, id);
      if (accentText == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemRuleSubBinding((ConstraintLayout) rootView, leftIcon, rightIcon, nameText, accentText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
