package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.text.AccentBgTextView;

/**
 * Row with icons on both sides and name, accent and summary text. It is built only through the
 * constructor.
 */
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

  /**
   * All six views must come from the same inflated row, and none may be null.
   */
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
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
