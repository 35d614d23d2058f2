package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Row binding for a replace rule: icons, start and end sections, an enable switch, and name and
 * summary text. It is built only through the constructor.
 */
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

  /**
   * Every argument must be non-null. There is no lookup here to catch a missing view.
   */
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

}
