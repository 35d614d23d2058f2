package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.image.CoverImageView;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * Holds the views of the book group edit dialog. The root is a ConstraintLayout, and three accent
 * text views act as the title and the two buttons.
 */
public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccentTextView titleLabel;

  @NonNull
  public final AccentTextView cancelButton;

  @NonNull
  public final AccentTextView okButton;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ThemeEditText nameEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view in its same-named field. The constructor looks nothing up, so the caller must
   * have found all seven views already.
   */
  public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccentTextView titleLabel, @NonNull AccentTextView cancelButton,
      @NonNull AccentTextView okButton, @NonNull CoverImageView coverImage,
      @NonNull ThemeEditText nameEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleLabel = titleLabel;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.coverImage = coverImage;
    this.nameEdit = nameEdit;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
