/*
 * Binds the dialog_bottom_line layout: a FrameLayout root with four IndicatorSeekBars, for line
 * height, spacing, alpha and width. The constructor is private, so instances come only from bind,
 * which is called directly or through inflate. bind checks each seek bar id in turn and throws
 * with the resource name of the first one that is absent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * The reader's spacing sheet: line spacing, paragraph spacing, vertical and horizontal padding.
 */
public final class DialogBottomLineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IndicatorSeekBar lineHeightSeekBar;

  @NonNull
  public final IndicatorSeekBar lineSpacingSeekBar;

  @NonNull
  public final IndicatorSeekBar lineAlphaSeekBar;

  @NonNull
  public final IndicatorSeekBar lineWidthSeekBar;

  /**
   * Private, so every instance passes through bind's presence checks.
   */
  private DialogBottomLineBinding(@NonNull FrameLayout rootView,
      @NonNull IndicatorSeekBar lineHeightSeekBar, @NonNull IndicatorSeekBar lineSpacingSeekBar,
      @NonNull IndicatorSeekBar lineAlphaSeekBar, @NonNull IndicatorSeekBar lineWidthSeekBar) {
    this.rootView = rootView;
    this.lineHeightSeekBar = lineHeightSeekBar;
    this.lineSpacingSeekBar = lineSpacingSeekBar;
    this.lineAlphaSeekBar = lineAlphaSeekBar;
    this.lineWidthSeekBar = lineWidthSeekBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent layout params; no
    // overload here attaches it.
    return bind(inflater.inflate(R.layout.dialog_bottom_line, null, false));
  }

  @NonNull
  public static DialogBottomLineBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the failure path turns into a name.
    int id;
    missingId: {
      id = R.id.line_height_seek_bar;
      IndicatorSeekBar lineHeightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightSeekBar == null) {
        break missingId;
      }

      id = R.id.line_spacing_seek_bar;
      IndicatorSeekBar lineSpacingSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingSeekBar == null) {
        break missingId;
      }

      id = R.id.line_alpha_seek_bar;
      IndicatorSeekBar lineAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.line_width_seek_bar;
      IndicatorSeekBar lineWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (lineWidthSeekBar == null) {
        break missingId;
      }

      // Reached only once all four lookups returned non-null; the root must be a FrameLayout for
      // the cast.
      return new DialogBottomLineBinding((FrameLayout) rootView, lineHeightSeekBar,
          lineSpacingSeekBar, lineAlphaSeekBar, lineWidthSeekBar);
    }
    // Example: if line_alpha_seek_bar is absent, the block breaks with id set to it, and the
    // message names that id rather than line_width_seek_bar, which comes after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
