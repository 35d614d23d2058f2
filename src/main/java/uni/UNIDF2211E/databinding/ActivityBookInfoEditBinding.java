/*
 * Gives typed access to the views of activity_book_info_edit: four ThemeEditText fields, a
 * CoverImageView, two ImageView buttons and three StrokeTextView labels. Every inflate overload
 * ends in the three-argument form. That form creates the tree detached, adds it to the parent only
 * on request, then calls bind to fill every field by ID lookup.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.image.CoverImageView;
import uni.UNIDF2211E.ui.widget.text.StrokeTextView;

public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText authorEdit;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final ThemeEditText coverUrlEdit;

  @NonNull
  public final ThemeEditText introEdit;

  @NonNull
  public final ThemeEditText nameEdit;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final StrokeTextView tvChangeCover;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final StrokeTextView tvSelectCover;

  @NonNull
  public final StrokeTextView tvTitle;

  public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText authorEdit,
      @NonNull CoverImageView coverImage,
      @NonNull ThemeEditText coverUrlEdit,
      @NonNull ThemeEditText introEdit,
      @NonNull ThemeEditText nameEdit,
      @NonNull ImageView tvCancel,
      @NonNull StrokeTextView tvChangeCover,
      @NonNull ImageView tvSave,
      @NonNull StrokeTextView tvSelectCover,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.authorEdit = authorEdit;
    this.coverImage = coverImage;
    this.coverUrlEdit = coverUrlEdit;
    this.introEdit = introEdit;
    this.nameEdit = nameEdit;
    this.tvCancel = tvCancel;
    this.tvChangeCover = tvChangeCover;
    this.tvSave = tvSave;
    this.tvSelectCover = tvSelectCover;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Delegates with attach false. The parent is used only for layout params, and the caller
    // decides when to add the root.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root from the parent's
    // layout params while leaving it unattached. If attachToParent is true the parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
    // The lookups run in the constructor's parameter order and nothing checks the results. An ID
    // absent from the tree gives a null field, while a view of another class throws
    // ClassCastException at this call.
    return new ActivityBookInfoEditBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.author_edit),
        rootView.findViewById(R.id.cover_image),
        rootView.findViewById(R.id.cover_url_edit),
        rootView.findViewById(R.id.intro_edit),
        rootView.findViewById(R.id.name_edit),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_change_cover),
        rootView.findViewById(R.id.tv_save),
        rootView.findViewById(R.id.tv_select_cover),
        rootView.findViewById(R.id.tv_title));
  }
}
