package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.image.CoverImageView;

/**
 * Holds the views of the book group edit dialog. The root is a ConstraintLayout, and three accent
 * text views act as the title and the two buttons.
 */
public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverView;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOk;

  public DialogBookGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView coverView,
      @NonNull EditText nameEdit,
      @NonNull Toolbar toolBar,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDelete,
      @NonNull TextView tvOk) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    return new DialogBookGroupEditBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cover_view),
        rootView.findViewById(R.id.name_edit),
        rootView.findViewById(R.id.tool_bar),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_delete),
        rootView.findViewById(R.id.tv_ok));
  }
}
