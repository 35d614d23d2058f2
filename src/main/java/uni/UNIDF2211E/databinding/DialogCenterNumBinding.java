/*
 * Holds the views of a number-picking dialog: a LinearLayout root, a NumberPicker and three
 * TextViews. The constructor also copies three of the TextView references into second field names,
 * so each of those views can be reached two ways.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView okText;

  /** The same views under the names NumberDialog uses. */
  @NonNull
  public final TextView agree;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tvTitle;

  public DialogCenterNumBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull NumberPicker numberPicker, @NonNull TextView cancelText, @NonNull TextView okText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.numberPicker = numberPicker;
    this.cancelText = cancelText;
    this.okText = okText;
    // The three aliases reuse existing references, so a listener or text set through an alias
    // lands on a view that one of the main fields also holds.
    this.agree = titleText;
    this.refuse = cancelText;
    this.tvTitle = okText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
