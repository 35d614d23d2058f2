/*
 * Wraps the dialog_code_edit layout, which holds a Toolbar and an EditText under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind looks up both children and throws
 * an error naming the view if either is absent, so a binding returned by bind never holds a null
 * view.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

public final class DialogCodeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final LinearLayout root;

  public DialogCodeEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull EditText codeEdit) {
    this.rootView = rootView;
    this.root = rootView;
    this.toolBar = toolBar;
    this.codeEdit = codeEdit;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogCodeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still names the
    // view that was not found. Lookups run toolbar first, then editor, so only the first missing
    // view is reported. Example: if code_edit is absent, id holds R.id.code_edit, and
    // getResourceName turns it into a name of the form package:id/code_edit for the message.
    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      return new DialogCodeEditBinding((LinearLayout) rootView, toolBar, codeEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
