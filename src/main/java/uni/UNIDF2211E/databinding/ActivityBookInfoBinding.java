/*
 * Maps the activity_book_info layout onto seventeen public view fields. The inflate overloads all
 * funnel into the three-argument one, which inflates without attaching, adds the root to the
 * parent if asked and then calls bind. bind fetches each child with findViewById in the order of
 * the constructor's parameters. No lookup is checked, so a view missing from the layout leaves its
 * field null instead of raising an error. getRoot returns the root as a LinearLayout, so callers
 * need no cast.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLasted;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShelf;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvChangeGroup;

  @NonNull
  public final TextView tvEdit;

  /**
   * Public, so a caller can also build an instance from views it found itself; the constructor
   * only stores what it is given.
   */
  public ActivityBookInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivRefresh,
      @NonNull ImageView ivShare,
      @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llRead,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvIntro,
      @NonNull TextView tvLasted,
      @NonNull TextView tvName,
      @NonNull TextView tvShelf,
      @NonNull TextView tvToc,
      @NonNull TextView tvChangeSource,
      @NonNull TextView tvChangeGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivRefresh = ivRefresh;
    this.ivShare = ivShare;
    this.llAudio = llAudio;
    this.llChapter = llChapter;
    this.llRead = llRead;
    this.tvAuthor = tvAuthor;
    this.tvIntro = tvIntro;
    this.tvLasted = tvLasted;
    this.tvName = tvName;
    this.tvShelf = tvShelf;
    this.tvToc = tvToc;
    this.tvChangeSource = tvChangeSource;
    this.tvChangeGroup = tvChangeGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from the XML;
    // false keeps it from attaching, and the explicit addView below does that instead when asked.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so the LinearLayout cast runs before any lookup. Each
    // findViewById result is cast to its parameter's type, so a view of another class at one of
    // these IDs throws ClassCastException.
    return new ActivityBookInfoBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_cover),
        rootView.findViewById(R.id.iv_refresh),
        rootView.findViewById(R.id.iv_share),
        rootView.findViewById(R.id.ll_audio),
        rootView.findViewById(R.id.ll_chapter),
        rootView.findViewById(R.id.ll_read),
        rootView.findViewById(R.id.tv_author),
        rootView.findViewById(R.id.tv_intro),
        rootView.findViewById(R.id.tv_lasted),
        rootView.findViewById(R.id.tv_name),
        rootView.findViewById(R.id.tv_shelf),
        rootView.findViewById(R.id.tv_toc),
        rootView.findViewById(R.id.tv_change_source),
        rootView.findViewById(R.id.tv_change_group),
        rootView.findViewById(R.id.tv_edit));
  }
}
