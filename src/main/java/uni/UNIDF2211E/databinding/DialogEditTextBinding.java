/*
 * Inflates the dialog_edit_text layout and wraps its scroll root and autocomplete edit view in a
 * binding. inflate looks up the single required child. If that child is absent, it throws with the
 * child's resource name instead of returning a partial binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.text.AutoCompleteTextView;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editView;

  public DialogEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root comes back unattached for the caller to place.
    View rootView = inflater.inflate(R.layout.dialog_edit_text, null, false);
      int id;
      missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      return new DialogEditTextBinding((NestedScrollView) rootView, editView);
    }
    // Only reached when edit_view was not found; id still holds R.id.edit_view, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
