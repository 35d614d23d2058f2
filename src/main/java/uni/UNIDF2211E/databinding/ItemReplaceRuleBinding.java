/*
 * Binds the item_replace_rule row: a LinearLayout root with an icon, start and end icons and their
 * layouts, an enable switch, and name and summary texts. All three inflate overloads end in the
 * three-argument one, which inflates detached, can add the row to the parent, and hands the root
 * to bind. bind looks up the eight children in a fixed order and throws a NullPointerException
 * naming the first one missing, so no field of a returned binding is null.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.SwitchButton;

public final class ItemReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout layoutStart;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final SwitchButton switchEnabled;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView summaryText;

  public ItemReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ImageView iconStart, @NonNull ImageView iconEnd,
      @NonNull LinearLayout layoutStart, @NonNull LinearLayout layoutEnd,
      @NonNull SwitchButton switchEnabled, @NonNull TextView nameText,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.layoutStart = layoutStart;
    this.layoutEnd = layoutEnd;
    this.switchEnabled = switchEnabled;
    this.nameText = nameText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout parameters apply to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemReplaceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent still supply
    // layout parameters. It also keeps bind working on the row's own root, not on the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a row view created elsewhere, provided its root is a LinearLayout that
   * holds all eight ids.
   */
  @NonNull
  public static ItemReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so if switch_enabled is not found, id equals
    // R.id.switch_enabled when control reaches the message below.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.layout_start;
      LinearLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.switch_enabled;
      SwitchButton switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new ItemReplaceRuleBinding((LinearLayout) rootView, icon, iconStart, iconEnd, layoutStart, layoutEnd, switchEnabled, nameText, summaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
