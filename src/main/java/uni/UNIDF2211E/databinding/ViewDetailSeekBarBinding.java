/*
 * Holds the views of a seek-bar row: a LinearLayout root, decrease and increase image views, a
 * ThemeSeekBar, and value and max text views. There is no inflate or bind factory, so the caller
 * finds the views and passes them in.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeSeekBar;

public final class ViewDetailSeekBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView decreaseButton;

  @NonNull
  public final AppCompatImageView increaseButton;

  @NonNull
  public final ThemeSeekBar seekBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView maxText;

  /**
   * The two image views share a type, and so do the two text views, so swapping either pair
   * compiles but binds the wrong view.
   */
  public ViewDetailSeekBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView decreaseButton, @NonNull AppCompatImageView increaseButton,
      @NonNull ThemeSeekBar seekBar, @NonNull TextView valueText, @NonNull TextView maxText) {
    this.rootView = rootView;
    this.decreaseButton = decreaseButton;
    this.increaseButton = increaseButton;
    this.seekBar = seekBar;
    this.valueText = valueText;
    this.maxText = maxText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
