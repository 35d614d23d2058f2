/*
 * Inflates the dialog_rule_sub_edit layout and binds its two theme edit texts and its spinner. It
 * checks each id in turn and throws a NullPointerException named after the first one missing.
 * There is no bind for an existing view, so every instance comes from a fresh inflation.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

/**
 * Holds the name and regex inputs and a type spinner under a LinearLayout root (layout
 * dialog_rule_sub_edit; the regex field takes the subscription's URL).
 */
public final class DialogRuleSubEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editName;

  @NonNull
  public final ThemeEditText editRegex;

  @NonNull
  public final AppCompatSpinner spType;

  public DialogRuleSubEditBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText editName,
      @NonNull ThemeEditText editRegex, @NonNull AppCompatSpinner spType) {
    this.rootView = rootView;
    this.editName = editName;
    this.editRegex = editRegex;
    this.spType = spType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so the layout_
    // attributes on its root tag are not applied; the caller places the returned root itself.
    View rootView = inflater.inflate(R.layout.dialog_rule_sub_edit, null, false);
    int id;
    missingId: {
      id = R.id.edit_name;
      ThemeEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_regex;
      ThemeEditText editRegex = ViewBindings.findChildViewById(rootView, id);
      if (editRegex == null) {
        break missingId;
      }

      id = R.id.sp_type;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must also be a LinearLayout
      // or the cast fails.
      return new DialogRuleSubEditBinding((LinearLayout) rootView, editName, editRegex, spType);
    }
    // The id still holds the failed lookup here, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
