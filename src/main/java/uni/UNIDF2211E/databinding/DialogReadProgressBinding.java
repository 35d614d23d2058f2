/*
 * Inflates the dialog_read_progress layout and binds its FrameLayout root, an inner FrameLayout,
 * an indicator seek bar and two text views. The inflate overloads default parent to null and
 * attachToParent to false before reaching the full form. That form inflates, attaches if asked and
 * hands the root to bind, which looks up the four children by ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogReadProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A child FrameLayout found by R.id.fl_mask_light, distinct from the root of the same type.
   */
  @NonNull
  public final FrameLayout flMaskLight;

  @NonNull
  public final IndicatorSeekBar seekReadPage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  public DialogReadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMaskLight,
      @NonNull IndicatorSeekBar seekReadPage,
      @NonNull TextView tvNext,
      @NonNull TextView tvPre) {
    this.rootView = rootView;
    this.flMaskLight = flMaskLight;
    this.seekReadPage = seekReadPage;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // For example, inflate(inflater, container, true) inflates here without attaching, then adds
    // the root to container below before binding.
    View root = inflater.inflate(R.layout.dialog_read_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadProgressBinding bind(@NonNull View rootView) {
    // Arguments follow the constructor's order: fl_mask_light, seek_read_page, tv_next, tv_pre.
    // The root must be a FrameLayout for the cast to succeed.
    return new DialogReadProgressBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.fl_mask_light),
        rootView.findViewById(R.id.seek_read_page),
        rootView.findViewById(R.id.tv_next),
        rootView.findViewById(R.id.tv_pre));
  }
}
