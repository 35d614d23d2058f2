/*
 * Holds the views of a bookshelf settings layout: a ConstraintLayout root, two RadioGroups, an
 * AppCompatSpinner and a ThemeSwitch. It has no inflate or bind method, so the code that builds it
 * must find these views and pass them to the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

public final class DialogBookshelfConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup layoutRadioGroup;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ThemeSwitch themeSwitch;

  /**
   * The constructor only stores references; it does no lookups or checks of its own.
   */
  public DialogBookshelfConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup layoutRadioGroup, @NonNull RadioGroup sortRadioGroup,
      @NonNull AppCompatSpinner spinner, @NonNull ThemeSwitch themeSwitch) {
    this.rootView = rootView;
    this.layoutRadioGroup = layoutRadioGroup;
    this.sortRadioGroup = sortRadioGroup;
    this.spinner = spinner;
    this.themeSwitch = themeSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
