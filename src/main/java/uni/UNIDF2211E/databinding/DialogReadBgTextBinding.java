package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the reading background text dialog: an inner frame, a list, a seek bar and four text
 * views.
 */
public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The four TextView arguments share a type; the order here decides which field each one fills.
   */
  public DialogReadBgTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView1,
      @NonNull RecyclerView recyclerView, @NonNull SeekBar seekBar,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textView1 = textView1;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
