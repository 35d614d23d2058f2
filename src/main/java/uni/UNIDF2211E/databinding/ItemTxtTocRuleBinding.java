package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

/**
 * Holds a LinearLayout row with a checkbox, two images and a switch.
 */
public final class ItemTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final ThemeSwitch toggleSwitch;

  /**
   * Views are taken as given, and the caller must pass non-null views.
   */
  public ItemTxtTocRuleBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox checkBox,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull ThemeSwitch toggleSwitch) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
