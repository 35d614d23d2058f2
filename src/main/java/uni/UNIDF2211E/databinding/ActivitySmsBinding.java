package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with one button and one text view on a FrameLayout root.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * The text view comes before the button here, which is the reverse of the field order.
   */
  public ActivitySmsBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
