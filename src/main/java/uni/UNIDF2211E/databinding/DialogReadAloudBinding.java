/*
 * Inflates the dialog_read_aloud layout and binds its LinearLayout root, image view, indicator
 * seek bar, checkbox and seven text views. The one-argument and two-argument inflate calls pass
 * null and false defaults to the three-argument form. That form inflates, attaches on request and
 * delegates to bind. bind resolves every child by ID and feeds the children to the constructor in
 * its parameter order.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogReadAloudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final CheckBox cbTtsFollowSys;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateMinus;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven views in a fixed order, seven of them TextViews. A caller building this by hand
   * must keep that order exactly, because swapping two TextViews still compiles but binds the
   * wrong views.
   */
  public DialogReadAloudBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull IndicatorSeekBar seekBar,
      @NonNull CheckBox cbTtsFollowSys,
      @NonNull TextView tvEngine,
      @NonNull TextView tvNext,
      @NonNull TextView tvPre,
      @NonNull TextView tvRate,
      @NonNull TextView tvRateMinus,
      @NonNull TextView tvStop,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.seekBar = seekBar;
    this.cbTtsFollowSys = cbTtsFollowSys;
    this.tvEngine = tvEngine;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvRate = tvRate;
    this.tvRateMinus = tvRateMinus;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadAloudBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached here; parent only informs the inflater's layout parameters, and
    // attachment happens in the next step if requested.
    View root = inflater.inflate(R.layout.dialog_read_aloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can also be used alone on a root inflated elsewhere, as long as that root is a
    // LinearLayout holding these IDs.
    return bind(root);
  }

  @NonNull
  public static DialogReadAloudBinding bind(@NonNull View rootView) {
    return new DialogReadAloudBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.image_view),
        rootView.findViewById(R.id.seek_bar),
        rootView.findViewById(R.id.cb_tts_follow_sys),
        rootView.findViewById(R.id.tv_engine),
        rootView.findViewById(R.id.tv_next),
        rootView.findViewById(R.id.tv_pre),
        rootView.findViewById(R.id.tv_rate),
        rootView.findViewById(R.id.tv_rate_minus),
        rootView.findViewById(R.id.tv_stop),
        rootView.findViewById(R.id.tv_title));
  }
}
