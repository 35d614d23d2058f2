package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

/**
 * Row with a check box, edit and delete icons, and an enable switch. It is built only through the
 * constructor.
 */
public final class ItemRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final ThemeSwitch switchButton;

  public ItemRssSourceBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox checkBox,
      @NonNull AppCompatImageView editIcon, @NonNull AppCompatImageView deleteIcon,
      @NonNull ThemeSwitch switchButton) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
