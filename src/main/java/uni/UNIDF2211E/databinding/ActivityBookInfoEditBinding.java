package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.image.CoverImageView;

/**
 * Holds the views of the book info editing screen: cover images, four edit fields and three stroke
 * labels.
 */
public final class ActivityBookInfoEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText authorEdit;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final EditText coverUrlEdit;

  @NonNull
  public final EditText introEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectCover;

  @NonNull
  public final TextView tvTitle;

  public ActivityBookInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText authorEdit,
      @NonNull CoverImageView coverImage,
      @NonNull EditText coverUrlEdit,
      @NonNull EditText introEdit,
      @NonNull EditText nameEdit,
      @NonNull TextView tvCancel,
      @NonNull TextView tvChangeCover,
      @NonNull TextView tvSave,
      @NonNull TextView tvSelectCover,
      @NonNull TextView tvTitle) {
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
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoEditBinding bind(@NonNull View rootView) {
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
