/*
 * Gives typed access to the views in the item_bookmark_manage layout, whose FrameLayout root holds
 * a check image, a LinearLayout and four text views. Every inflate call ends in the three-argument
 * overload, which inflates, optionally attaches, and calls bind.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemBookmarkManageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookText;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is public, so a binding can also be assembled from views found elsewhere. The
   * four TextView parameters are told apart only by position.
   */
  public ItemBookmarkManageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCheck,
      @NonNull LinearLayout llParent,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvBookText,
      @NonNull TextView tvChapterName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llParent = llParent;
    this.tvAuthor = tvAuthor;
    this.tvBookText = tvBookText;
    this.tvChapterName = tvChapterName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBookmarkManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. The parent is used for
    // layout params during inflation, and addView then attaches the root exactly once.
    View root = inflater.inflate(R.layout.item_bookmark_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkManageBinding bind(@NonNull View rootView) {
    // findViewById is called once per id and the results are passed by position, matching the
    // constructor's order from ivCheck to tvContent.
    return new ItemBookmarkManageBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.iv_check),
        rootView.findViewById(R.id.ll_parent),
        rootView.findViewById(R.id.tv_author),
        rootView.findViewById(R.id.tv_book_text),
        rootView.findViewById(R.id.tv_chapter_name),
        rootView.findViewById(R.id.tv_content));
  }
}
