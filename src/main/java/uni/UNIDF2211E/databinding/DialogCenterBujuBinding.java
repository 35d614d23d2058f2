/*
 * Holds a LinearLayout root with two TextViews and two SwitchButtons for a centred dialog layout.
 * It offers no inflate or bind, so callers find the views themselves and pass them in; the
 * constructor just stores them.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.SwitchButton;

public final class DialogCenterBujuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final SwitchButton enableSwitch;

  @NonNull
  public final SwitchButton autoSwitch;

  /**
   * References are stored as given, with no null checks.
   */
  public DialogCenterBujuBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull SwitchButton enableSwitch,
      @NonNull SwitchButton autoSwitch) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.enableSwitch = enableSwitch;
    this.autoSwitch = autoSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
