/*
 * Binds the item_rss_source row, a LinearLayout holding a check box, edit and delete icons, and a
 * switch. Every inflate overload ends in the three-argument version, which inflates detached, adds
 * the row to the parent when asked, and calls bind. bind resolves the four children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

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

  @NonNull
  public static ItemRssSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the row is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRssSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemRssSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // addView is done separately instead of using attachToRoot true, because inflate would then
    // return the parent and bind would search the wrong root.
    View root = inflater.inflate(R.layout.item_rss_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRssSourceBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still holding its id, for example R.id.delete_icon when
    // check_box and edit_icon were found.
    missingId: {
      id = R.id.check_box;
      ThemeCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.switch_button;
      ThemeSwitch switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; calling bind on another root type throws
      // ClassCastException.
      return new ItemRssSourceBinding((LinearLayout) rootView, checkBox, editIcon, deleteIcon, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
