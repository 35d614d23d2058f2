/*
 * Binds the dialog_auto_read layout, whose root must be a ShadowLayout, to a speed seek bar, a
 * close image and five text views. The inflate overloads default parent and attachToParent and
 * reach the three-argument form, which inflates, adds the root to parent when asked, and calls
 * bind. bind fetches each child with findViewById and passes them to the constructor by position.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;
import com.lihang.ShadowLayout;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogAutoReadBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final IndicatorSeekBar speedBar;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle;

  public DialogAutoReadBinding(@NonNull ShadowLayout rootView,
      @NonNull IndicatorSeekBar speedBar,
      @NonNull ImageView tvClose,
      @NonNull TextView tvMinus,
      @NonNull TextView tvReset,
      @NonNull TextView tvSpeed,
      @NonNull TextView tvStop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.speedBar = speedBar;
    this.tvClose = tvClose;
    this.tvMinus = tvMinus;
    this.tvReset = tvReset;
    this.tvSpeed = tvSpeed;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogAutoReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Setting attachToParent to true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_auto_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoReadBinding bind(@NonNull View rootView) {
    // The seven lookups must stay in constructor parameter order; each result's type is inferred
    // from its parameter, so a swap shows up as a ClassCastException at runtime.
    return new DialogAutoReadBinding((ShadowLayout) rootView,
        rootView.findViewById(R.id.speed_bar),
        rootView.findViewById(R.id.tv_close),
        rootView.findViewById(R.id.tv_minus),
        rootView.findViewById(R.id.tv_reset),
        rootView.findViewById(R.id.tv_speed),
        rootView.findViewById(R.id.tv_stop),
        rootView.findViewById(R.id.tv_title));
  }
}
