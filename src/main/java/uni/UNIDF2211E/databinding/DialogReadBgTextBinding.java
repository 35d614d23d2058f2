/*
 * Inflates the dialog_read_bg_text layout and binds its FrameLayout root, an inner FrameLayout, a
 * recycler view, a seek bar and six text views. Calls flow from the shorter inflate overloads to
 * the three-argument one, then to bind, which looks up each child by ID and builds the binding.
 * The root and frameLayout are separate views of the same type.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class DialogReadBgTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvBgColor;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvPreset;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and frameLayout are both FrameLayout, so they must not be swapped. The first is the
   * outermost view returned by getRoot; the second is a child found by R.id.frame_layout.
   */
  public DialogReadBgTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout,
      @NonNull RecyclerView rvBg,
      @NonNull SeekBar seekBar,
      @NonNull TextView tvBgColor,
      @NonNull TextView tvClose,
      @NonNull TextView tvDelete,
      @NonNull TextView tvFont,
      @NonNull TextView tvPreset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvBg = rvBg;
    this.seekBar = seekBar;
    this.tvBgColor = tvBgColor;
    this.tvClose = tvClose;
    this.tvDelete = tvDelete;
    this.tvFont = tvFont;
    this.tvPreset = tvPreset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogReadBgTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_bg_text, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBgTextBinding bind(@NonNull View rootView) {
    // Casting the root to FrameLayout fails with ClassCastException if the layout's root is
    // another type; lookups happen in the constructor's parameter order.
    return new DialogReadBgTextBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.frame_layout),
        rootView.findViewById(R.id.rv_bg),
        rootView.findViewById(R.id.seek_bar),
        rootView.findViewById(R.id.tv_bg_color),
        rootView.findViewById(R.id.tv_close),
        rootView.findViewById(R.id.tv_delete),
        rootView.findViewById(R.id.tv_font),
        rootView.findViewById(R.id.tv_preset),
        rootView.findViewById(R.id.tv_title));
  }
}
