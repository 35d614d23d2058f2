/*
 * Holds the root, a back button, five SwitchButton toggles and four TextViews of a settings layout
 * as final fields for direct access. Unlike the other bindings in this package it has no inflate
 * or bind, so nothing here looks views up or checks them. Whoever calls the constructor decides
 * which views land in each field.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import uni.UNIDF2211E.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the more-settings screen; MoreSettingActivityBinder inflates the layout and builds it.
 */
public final class ActivitySettingMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwitchButton hideStatusSwitch;

  @NonNull
  public final SwitchButton longPressSwitch;

  @NonNull
  public final SwitchButton nextLeftSwitch;

  @NonNull
  public final SwitchButton screenSwitch;

  @NonNull
  public final SwitchButton volumeSwitch;

  @NonNull
  public final TextView time10;

  @NonNull
  public final TextView time5;

  @NonNull
  public final TextView timeAll;

  @NonNull
  public final TextView timeSystem;

  public ActivitySettingMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull SwitchButton hideStatusSwitch, @NonNull SwitchButton longPressSwitch,
      @NonNull SwitchButton nextLeftSwitch, @NonNull SwitchButton screenSwitch,
      @NonNull SwitchButton volumeSwitch, @NonNull TextView time10, @NonNull TextView time5,
      @NonNull TextView timeAll, @NonNull TextView timeSystem) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.hideStatusSwitch = hideStatusSwitch;
    this.longPressSwitch = longPressSwitch;
    this.nextLeftSwitch = nextLeftSwitch;
    this.screenSwitch = screenSwitch;
    this.volumeSwitch = volumeSwitch;
    this.time10 = time10;
    this.time5 = time5;
    this.timeAll = timeAll;
    this.timeSystem = timeSystem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
