/*
 * Inflates dialog_toc_regex_edit and binds its two theme edit texts, throwing a
 * NullPointerException that names the first id not found. Only this inflate builds it; there is no
 * bind for an existing view.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogTocRegexEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editName;

  @NonNull
  public final ThemeEditText editRegex;

  public DialogTocRegexEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText editName, @NonNull ThemeEditText editRegex) {
    this.rootView = rootView;
    this.editName = editName;
    this.editRegex = editRegex;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTocRegexEditBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_toc_regex_edit, null, false);
    int id;
    missingId: {
      // The field names differ from the ids: editName comes from tv_rule_name and editRegex from
      // tv_rule_regex, so a rename in the layout must update these ids.
      id = R.id.tv_rule_name;
      ThemeEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tv_rule_regex;
      ThemeEditText editRegex = ViewBindings.findChildViewById(rootView, id);
      if (editRegex == null) {
        break missingId;
      }

      return new DialogTocRegexEditBinding((LinearLayout) rootView, editName, editRegex);
    }
    // Runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
