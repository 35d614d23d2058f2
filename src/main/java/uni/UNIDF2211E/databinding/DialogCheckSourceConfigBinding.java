/*
 * Binds a source-check configuration layout: a LinearLayout root with five ThemeCheckBoxes, a
 * ThemeEditText, a Toolbar and two AccentTextViews. bind looks up the nine children one by one
 * inside a labelled block. The first id that yields null stops the search, and that id is reported
 * by its resource name in a NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox enabledCheckBox;

  @NonNull
  public final ThemeCheckBox searchCheckBox;

  @NonNull
  public final ThemeCheckBox exploreCheckBox;

  @NonNull
  public final ThemeCheckBox bookshelfCheckBox;

  @NonNull
  public final ThemeCheckBox autoCheckBox;

  @NonNull
  public final ThemeEditText keywordEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AccentTextView okButton;

  @NonNull
  public final AccentTextView cancelButton;

  /**
   * Stores the references as passed; bind is what guarantees they are non-null.
   */
  public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox enabledCheckBox, @NonNull ThemeCheckBox searchCheckBox,
      @NonNull ThemeCheckBox exploreCheckBox, @NonNull ThemeCheckBox bookshelfCheckBox,
      @NonNull ThemeCheckBox autoCheckBox, @NonNull ThemeEditText keywordEdit,
      @NonNull Toolbar toolbar, @NonNull AccentTextView okButton,
      @NonNull AccentTextView cancelButton) {
    this.rootView = rootView;
    this.enabledCheckBox = enabledCheckBox;
    this.searchCheckBox = searchCheckBox;
    this.exploreCheckBox = exploreCheckBox;
    this.bookshelfCheckBox = bookshelfCheckBox;
    this.autoCheckBox = autoCheckBox;
    this.keywordEdit = keywordEdit;
    this.toolbar = toolbar;
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds exactly the id that failed.
    int id;
    // The only normal exit is the return at the end of the block; breaking out leads to the throw.
    missingId: {
      id = R.id.enabled_check_box;
      // findChildViewById searches beneath the root, and a null result here means the layout lacks
      // enabled_check_box.
      ThemeCheckBox enabledCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enabledCheckBox == null) {
        break missingId;
      }

      id = R.id.search_check_box;
      ThemeCheckBox searchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (searchCheckBox == null) {
        break missingId;
      }

      id = R.id.explore_check_box;
      ThemeCheckBox exploreCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (exploreCheckBox == null) {
        break missingId;
      }

      id = R.id.bookshelf_check_box;
      ThemeCheckBox bookshelfCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bookshelfCheckBox == null) {
        break missingId;
      }

      id = R.id.auto_check_box;
      ThemeCheckBox autoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoCheckBox == null) {
        break missingId;
      }

      id = R.id.keyword_edit;
      ThemeEditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      // Both the field and the id are toolbar, unlike the tool_bar id that the other bindings here
      // look up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ok_button;
      AccentTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      AccentTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root must be a LinearLayout for the cast.
      return new DialogCheckSourceConfigBinding((LinearLayout) rootView, enabledCheckBox, searchCheckBox, exploreCheckBox, bookshelfCheckBox, autoCheckBox, keywordEdit, toolbar, okButton, cancelButton);
    }
    // Example: if the first five checkboxes are present but keyword_edit is absent, id is
    // R.id.keyword_edit here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so this path never hands back a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
