/*
 * Binds the activity_bookmark_detail layout: an editable content field, title and chapter labels,
 * back, delete and save icons, and two further text views. Each inflate overload ends in the
 * three-argument form. That form inflates the layout detached, attaches it only on request, and
 * passes the root to bind for the ID lookups.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityBookmarkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editBookText;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView goRead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvTitle;

  public ActivityBookmarkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editBookText,
      @NonNull EditText editContent,
      @NonNull TextView goRead,
      @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivSave,
      @NonNull TextView tvChapterName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editBookText = editBookText;
    this.editContent = editContent;
    this.goRead = goRead;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSave = ivSave;
    this.tvChapterName = tvChapterName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Delegates with attach false, so the parent only provides layout params and the caller places
    // the root.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. The manual addView below means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bookmark_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkDetailBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout and fills eight children in constructor order. ivBack is
    // looked up as a plain ImageView, while ivDelete and ivSave need AppCompatImageView. A view of
    // another class under one of these IDs throws ClassCastException here, and an absent ID gives
    // null.
    return new ActivityBookmarkDetailBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.edit_book_text),
        rootView.findViewById(R.id.edit_content),
        rootView.findViewById(R.id.go_read),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_delete),
        rootView.findViewById(R.id.iv_save),
        rootView.findViewById(R.id.tv_chapter_name),
        rootView.findViewById(R.id.tv_title));
  }
}
