/*
 * Binds the item_source_edit field, whose TextInputLayout root wraps a CodeView. inflate creates
 * the view detached and delegates to bind, which looks up only editText and reuses the root as
 * inputLayout, so rootView and inputLayout are the same object.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.code.CodeView;
import uni.UNIDF2211E.ui.widget.text.TextInputLayout;

public final class ItemSourceEditBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final CodeView editText;

  @NonNull
  public final TextInputLayout inputLayout;

  public ItemSourceEditBinding(@NonNull TextInputLayout rootView, @NonNull CodeView editText,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the inflated view itself, not parent, is passed to bind.
    return bind(inflater.inflate(R.layout.item_source_edit, parent, false));
  }

  @NonNull
  public static ItemSourceEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // If R.id.editText is missing, control leaves the block with id set to it, and the throw below
    // names it.
    missingId: {
      id = R.id.editText;
      CodeView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // No lookup is needed here: the input layout is the root, cast to TextInputLayout.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new ItemSourceEditBinding((TextInputLayout) rootView, editText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
