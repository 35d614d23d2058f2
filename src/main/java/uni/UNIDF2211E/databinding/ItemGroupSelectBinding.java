package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

/**
 * Binds a group-selection row: a themed checkbox and a label under a LinearLayout root.
 */
public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final TextView label;

  public ItemGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkBox, @NonNull TextView label) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
