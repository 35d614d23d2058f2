/*
 * Holds a NestedScrollView root with two smooth checkboxes and twelve detail seek bars as final
 * fields, so a dialog can reach every control without lookups. It has no inflate or bind, so the
 * caller supplies all fifteen views to the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.DetailSeekBar;
import uni.UNIDF2211E.ui.widget.checkbox.SmoothCheckBox;

public final class DialogReadPaddingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final SmoothCheckBox checkBox1;

  @NonNull
  public final SmoothCheckBox checkBox2;

  @NonNull
  public final DetailSeekBar seekBar1;

  @NonNull
  public final DetailSeekBar seekBar2;

  @NonNull
  public final DetailSeekBar seekBar3;

  @NonNull
  public final DetailSeekBar seekBar4;

  @NonNull
  public final DetailSeekBar seekBar5;

  @NonNull
  public final DetailSeekBar seekBar6;

  @NonNull
  public final DetailSeekBar seekBar7;

  @NonNull
  public final DetailSeekBar seekBar8;

  @NonNull
  public final DetailSeekBar seekBar9;

  @NonNull
  public final DetailSeekBar seekBar10;

  @NonNull
  public final DetailSeekBar seekBar11;

  @NonNull
  public final DetailSeekBar seekBar12;

  /**
   * Twelve seek bars of one type are told apart only by position. Passing them out of order still
   * compiles, but each misplaced field then refers to a different view.
   */
  public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
      @NonNull SmoothCheckBox checkBox1, @NonNull SmoothCheckBox checkBox2,
      @NonNull DetailSeekBar seekBar1, @NonNull DetailSeekBar seekBar2,
      @NonNull DetailSeekBar seekBar3, @NonNull DetailSeekBar seekBar4,
      @NonNull DetailSeekBar seekBar5, @NonNull DetailSeekBar seekBar6,
      @NonNull DetailSeekBar seekBar7, @NonNull DetailSeekBar seekBar8,
      @NonNull DetailSeekBar seekBar9, @NonNull DetailSeekBar seekBar10,
      @NonNull DetailSeekBar seekBar11, @NonNull DetailSeekBar seekBar12) {
    // Each argument goes into the field of the same name, and because the fields are final, none
    // can be reassigned after construction.
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.seekBar6 = seekBar6;
    this.seekBar7 = seekBar7;
    this.seekBar8 = seekBar8;
    this.seekBar9 = seekBar9;
    this.seekBar10 = seekBar10;
    this.seekBar11 = seekBar11;
    this.seekBar12 = seekBar12;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
