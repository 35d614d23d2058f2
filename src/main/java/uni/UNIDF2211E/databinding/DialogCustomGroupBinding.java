/*
 * Inflates the dialog_custom_group layout and checks that each required child exists before
 * wrapping the root in a binding. inflate walks the IDs in a fixed order and keeps the current one
 * in a local. On the first lookup that returns null, it leaves a labelled block and reports that
 * ID in an exception. The binding keeps the scroll root, the autocomplete edit view, the switch
 * and the input layout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;
import uni.UNIDF2211E.ui.widget.text.AutoCompleteTextView;
import uni.UNIDF2211E.ui.widget.text.TextInputLayout;

public final class DialogCustomGroupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editView;

  @NonNull
  public final ThemeSwitch addGroupSwitch;

  @NonNull
  public final TextInputLayout textInputLayout;

  public DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView, @NonNull ThemeSwitch addGroupSwitch,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editView = editView;
    this.addGroupSwitch = addGroupSwitch;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and the caller must add it to a view
    // hierarchy itself.
    View rootView = inflater.inflate(R.layout.dialog_custom_group, null, false);
      // id always holds the ID checked last, so after a break it names exactly the view that was
      // missing.
      int id;
      // Any failed lookup breaks out of this block, which skips the return and falls through to
      // the throw below.
      missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView =
          (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ThemeSwitch addGroupSwitch = (ThemeSwitch) ViewBindings.findChildViewById(rootView, id);
      if (addGroupSwitch == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // These two text views must also be present, or inflation fails, even though the binding
      // does not keep them.
      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      return new DialogCustomGroupBinding((NestedScrollView) rootView, editView, addGroupSwitch,
          textInputLayout);
    }
    // Reached only by a break. For example, if sw_add_group is absent, id is still
    // R.id.sw_add_group and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
