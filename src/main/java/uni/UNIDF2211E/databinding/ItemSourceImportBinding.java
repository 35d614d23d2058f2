/*
 * Inflates the item_source_import layout and exposes its constraint-layout root, a themed checkbox
 * and two text views as final fields. inflate looks up each child by ID in a fixed order and stops
 * at the first one it cannot find, naming that ID in a NullPointerException. A binding is built
 * only when all three children are found.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

public final class ItemSourceImportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ThemeCheckBox cbSourceName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSourceState;

  public ItemSourceImportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox cbSourceName, @NonNull TextView tvOpen,
      @NonNull TextView tvSourceState) {
    this.rootView = rootView;
    this.cbSourceName = cbSourceName;
    this.tvOpen = tvOpen;
    this.tvSourceState = tvSourceState;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the view is not added to parent here. parent only supplies layout
    // parameters, and the caller stays responsible for attaching the root.
    View rootView = inflater.inflate(R.layout.item_source_import, parent, false);
    // id holds the first child that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. Control then
    // reaches the throw below with id still holding the ID that failed.
    missingId: {
      id = R.id.cb_source_name;
      ThemeCheckBox cbSourceName = ViewBindings.findChildViewById(rootView, id);
      if (cbSourceName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_source_state;
      TextView tvSourceState = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceState == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemSourceImportBinding((ConstraintLayout) rootView, cbSourceName, tvOpen,
          tvSourceState);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/tv_open when that child is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
