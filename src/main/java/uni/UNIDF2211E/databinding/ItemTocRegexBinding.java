/*
 * Groups a linear-layout root with two image views, a themed radio button and a themed switch.
 * Each view is passed into the constructor and stored in a final field, and getRoot returns the
 * root given at construction. Callers must locate the child views themselves, because the
 * constructor takes them ready-made and performs no lookup or runtime null check.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeRadioButton;
import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

public final class ItemTocRegexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final ThemeRadioButton radioButton;

  @NonNull
  public final ThemeSwitch switchButton;

  public ItemTocRegexBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageSecond,
      @NonNull ThemeRadioButton radioButton, @NonNull ThemeSwitch switchButton) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.radioButton = radioButton;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
