package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Holds the read aloud dialog: an image, a seek bar, a text view and six linear layouts.
 */
public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layout6;

  /**
   * Six LinearLayout arguments share one type, so any reordering compiles but binds the wrong
   * layout.
   */
  public DialogReadAloudBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull IndicatorSeekBar seekBar,
      @NonNull LinearLayout layout3, @NonNull LinearLayout layout4, @NonNull TextView textView,
      @NonNull LinearLayout layout5, @NonNull LinearLayout layout6) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.seekBar = seekBar;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.textView = textView;
    this.layout5 = layout5;
    this.layout6 = layout6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
