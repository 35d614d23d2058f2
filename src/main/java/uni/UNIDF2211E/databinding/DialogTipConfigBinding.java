/*
 * Binds the dialog_tip_config layout: a radio group and five text views under a LinearLayout root.
 * The shorter inflate overloads default parent to null and attachToParent to false. The full
 * inflate then inflates the layout and passes its root to bind, which looks up each child by id
 * and builds the binding through the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class DialogTipConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioGroup rgTitleMode;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTipColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters mirror the field order, and five of them are TextViews. Callers passing views
   * by position must keep that order, as bind does.
   */
  public DialogTipConfigBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rgTitleMode,
      @NonNull TextView tvCover,
      @NonNull TextView tvFooter,
      @NonNull TextView tvHeader,
      @NonNull TextView tvTipColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rgTitleMode = rgTitleMode;
    this.tvCover = tvCover;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTipColor = tvTipColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // Attaching is done afterwards with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout or the cast throws ClassCastException. The children are
    // fetched with findViewById in constructor order, radio group first.
    return new DialogTipConfigBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.rg_title_mode),
        rootView.findViewById(R.id.tv_cover),
        rootView.findViewById(R.id.tv_footer),
        rootView.findViewById(R.id.tv_header),
        rootView.findViewById(R.id.tv_tip_color),
        rootView.findViewById(R.id.tv_title));
  }
}
