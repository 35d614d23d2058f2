package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Holds the reading progress dialog: an inner frame, a seek bar and two text views.
 */
public final class DialogReadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView1 and textView2 share a type, so their argument order sets which is which.
   */
  public DialogReadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull IndicatorSeekBar seekBar,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.seekBar = seekBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
