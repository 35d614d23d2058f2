/*
 * Holds the views of the item_http_tts row layout. inflate builds the row detached from its
 * parent, finds four required children by id, and passes them with the ConstraintLayout root to
 * the constructor. A missing child stops construction with a NullPointerException that names the
 * resource, so each field of a returned binding refers to a view that was found.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeRadioButton;
import uni.UNIDF2211E.ui.widget.text.BevelLabelView;

public final class ItemHttpTtsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeRadioButton checkBox;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView deleteIcon;

  @NonNull
  public final BevelLabelView sysLabel;

  public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeRadioButton checkBox, @NonNull AppCompatImageView editIcon,
      @NonNull AppCompatImageView deleteIcon, @NonNull BevelLabelView sysLabel) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.deleteIcon = deleteIcon;
    this.sysLabel = sysLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the row is not added to parent; parent only supplies layout
    // parameters, and adding the row is left to the caller.
    View rootView = inflater.inflate(R.layout.item_http_tts, parent, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the failing id. For example, if cb_name and iv_edit are found but iv_menu_delete is not, the
    // message names iv_menu_delete.
    missingId: {
      id = R.id.cb_name;
      ThemeRadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_delete;
      AppCompatImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.label_sys;
      BevelLabelView sysLabel = ViewBindings.findChildViewById(rootView, id);
      if (sysLabel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHttpTtsBinding((ConstraintLayout) rootView, checkBox, editIcon, deleteIcon,
          sysLabel);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
