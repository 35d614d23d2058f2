/*
 * Binds the dialog_book_group_edit layout: a ConstraintLayout root with a CoverImageView, a
 * ThemeEditText, a Toolbar and three AccentTextViews. The inflate overloads default parent to null
 * and attachToParent to false. All of them end in bind, which looks up each child by id under the
 * given root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.image.CoverImageView;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverImageView coverView;

  @NonNull
  public final ThemeEditText nameEdit;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvDelete;

  @NonNull
  public final AccentTextView tvOk;

  public DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverImageView coverView,
      @NonNull ThemeEditText nameEdit,
      @NonNull Toolbar toolBar,
      @NonNull AccentTextView tvCancel,
      @NonNull AccentTextView tvDelete,
      @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.nameEdit = nameEdit;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // At this point a given parent is used only to build layout params; the view joins it just
    // after, if that was requested.
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    // The lookups run in constructor-argument order, and the root must be a ConstraintLayout or
    // the cast throws ClassCastException.
    return new DialogBookGroupEditBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cover_view),
        rootView.findViewById(R.id.name_edit),
        rootView.findViewById(R.id.tool_bar),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_delete),
        rootView.findViewById(R.id.tv_ok));
  }
}
