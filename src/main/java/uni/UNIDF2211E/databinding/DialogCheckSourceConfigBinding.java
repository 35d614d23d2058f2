package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * Holds the views of the source check config dialog: five themed check boxes, a keyword edit box,
 * a toolbar and OK and cancel buttons.
 */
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
   * Stores the views. The five check boxes share one type, so only their argument order decides
   * which field gets which box.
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

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
