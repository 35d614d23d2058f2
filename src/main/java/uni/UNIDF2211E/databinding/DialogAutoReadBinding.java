package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Root is a ShadowLayout holding an image, a row, a custom seek bar and three text views.
 */
public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * The three text views share a type, so the numbered order must be kept when calling.
   */
  public DialogAutoReadBinding(@NonNull ShadowLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull IndicatorSeekBar seekBar,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.seekBar = seekBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
