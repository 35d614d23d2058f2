/*
 * Gives typed access to the views of the dialog_click_action_config layout: eight position labels
 * around the edges, a title and a close text. The positions are a top row of three, left and right
 * in the middle, and a bottom row of three. Callers either use inflate, which builds the layout
 * and then calls bind, or call bind directly on a view tree they already have. bind looks each id
 * up with findViewById and hands the results to the constructor without checking them.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class DialogClickActionConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBottomCenter;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMiddleLeft;

  @NonNull
  public final TextView tvMiddleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopCenter;

  @NonNull
  public final TextView tvTopLeft;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Parameters follow the fields' alphabetical order, and bind passes its lookups in exactly this
   * order. All ten after rootView are TextViews, so a reordered argument compiles and wires the
   * wrong label.
   */
  public DialogClickActionConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBottomCenter,
      @NonNull TextView tvBottomLeft,
      @NonNull TextView tvBottomRight,
      @NonNull TextView tvClose,
      @NonNull TextView tvMiddleLeft,
      @NonNull TextView tvMiddleRight,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTopCenter,
      @NonNull TextView tvTopLeft,
      @NonNull TextView tvTopRight) {
    this.rootView = rootView;
    this.tvBottomCenter = tvBottomCenter;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvClose = tvClose;
    this.tvMiddleLeft = tvMiddleLeft;
    this.tvMiddleRight = tvMiddleRight;
    this.tvTitle = tvTitle;
    this.tvTopCenter = tvTopCenter;
    this.tvTopLeft = tvTopLeft;
    this.tvTopRight = tvTopRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so the inflated root gets
   * layout params that suit it; attaching is then done by hand. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogClickActionConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_click_action_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickActionConfigBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout. A missing id
    // is not reported here; it leaves the matching field null.
    return new DialogClickActionConfigBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_bottom_center),
        rootView.findViewById(R.id.tv_bottom_left),
        rootView.findViewById(R.id.tv_bottom_right),
        rootView.findViewById(R.id.tv_close),
        rootView.findViewById(R.id.tv_middle_left),
        rootView.findViewById(R.id.tv_middle_right),
        rootView.findViewById(R.id.tv_title),
        rootView.findViewById(R.id.tv_top_center),
        rootView.findViewById(R.id.tv_top_left),
        rootView.findViewById(R.id.tv_top_right));
  }
}
