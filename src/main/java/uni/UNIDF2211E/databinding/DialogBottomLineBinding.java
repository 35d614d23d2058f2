package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Holds the four seek bars of the bottom line dialog, all inside one FrameLayout root.
 */
public final class DialogBottomLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar lineWidthSeekBar;

  @NonNull
  public final IndicatorSeekBar lineHeightSeekBar;

  @NonNull
  public final IndicatorSeekBar lineSpacingSeekBar;

  @NonNull
  public final IndicatorSeekBar lineAlphaSeekBar;

  /**
   * Keeps the width, height, spacing and alpha seek bars in the order they are given.
   */
  public DialogBottomLineBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar lineWidthSeekBar, @NonNull IndicatorSeekBar lineHeightSeekBar,
      @NonNull IndicatorSeekBar lineSpacingSeekBar, @NonNull IndicatorSeekBar lineAlphaSeekBar) {
    this.rootView = rootView;
    this.lineWidthSeekBar = lineWidthSeekBar;
    this.lineHeightSeekBar = lineHeightSeekBar;
    this.lineSpacingSeekBar = lineSpacingSeekBar;
    this.lineAlphaSeekBar = lineAlphaSeekBar;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
