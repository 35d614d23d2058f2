/*
 * Collects the reading menu's views from view_read_menu under a FrameLayout root: a top bar, a
 * bottom bar, a back image, a background view and nineteen text views. Every inflate overload
 * leads to the three-argument one, which inflates against the optional parent, attaches on
 * request, and passes the root to bind. bind looks up each view by id and hands the results to the
 * public constructor strictly by position.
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

public final class ViewReadMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReadAloud;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShelf;

  /**
   * Typed as plain View, so the v_menu_bg entry can be any kind of view in the layout.
   */
  @NonNull
  public final View vMenuBg;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvChangeSource;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvAutoRead;

  @NonNull
  public final TextView tvAllBookmark;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvReadStyle;

  @NonNull
  public final TextView tvTip;

  /**
   * Of the twenty-four parameters, nineteen are TextViews. The compiler catches a type mismatch
   * but not two TextViews swapped, so any added view must take the same position here and in bind.
   */
  public ViewReadMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout topBar,
      @NonNull TextView tvBookName,
      @NonNull TextView tvCache,
      @NonNull TextView tvCatalog,
      @NonNull TextView tvChapterName,
      @NonNull TextView tvLight,
      @NonNull TextView tvNext,
      @NonNull TextView tvPre,
      @NonNull TextView tvProgress,
      @NonNull TextView tvReadAloud,
      @NonNull TextView tvSetting,
      @NonNull TextView tvShelf,
      @NonNull View vMenuBg,
      @NonNull TextView tvBookmark,
      @NonNull TextView tvChangeSource,
      @NonNull TextView tvSearch,
      @NonNull TextView tvAutoRead,
      @NonNull TextView tvAllBookmark,
      @NonNull TextView tvReplace,
      @NonNull TextView tvReadStyle,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvBookName = tvBookName;
    this.tvCache = tvCache;
    this.tvCatalog = tvCatalog;
    this.tvChapterName = tvChapterName;
    this.tvLight = tvLight;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.tvReadAloud = tvReadAloud;
    this.tvSetting = tvSetting;
    this.tvShelf = tvShelf;
    this.vMenuBg = vMenuBg;
    this.tvBookmark = tvBookmark;
    this.tvChangeSource = tvChangeSource;
    this.tvSearch = tvSearch;
    this.tvAutoRead = tvAutoRead;
    this.tvAllBookmark = tvAllBookmark;
    this.tvReplace = tvReplace;
    this.tvReadStyle = tvReadStyle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The optional parent shapes the root's layout params during inflation. The view is added to
    // it only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // The cast requires a FrameLayout root. Each findViewById result is passed straight on in the
    // exact order of the constructor's parameters; for example, the tv_pre lookup is the eleventh
    // argument and becomes tvPre.
    return new ViewReadMenuBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.bottom_bar),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.top_bar),
        rootView.findViewById(R.id.tv_book_name),
        rootView.findViewById(R.id.tv_cache),
        rootView.findViewById(R.id.tv_catalog),
        rootView.findViewById(R.id.tv_chapter_name),
        rootView.findViewById(R.id.tv_light),
        rootView.findViewById(R.id.tv_next),
        rootView.findViewById(R.id.tv_pre),
        rootView.findViewById(R.id.tv_progress),
        rootView.findViewById(R.id.tv_read_aloud),
        rootView.findViewById(R.id.tv_setting),
        rootView.findViewById(R.id.tv_shelf),
        rootView.findViewById(R.id.v_menu_bg),
        rootView.findViewById(R.id.tv_bookmark),
        rootView.findViewById(R.id.tv_change_source),
        rootView.findViewById(R.id.tv_search),
        rootView.findViewById(R.id.tv_auto_read),
        rootView.findViewById(R.id.tv_all_bookmark),
        rootView.findViewById(R.id.tv_replace),
        rootView.findViewById(R.id.tv_read_style),
        rootView.findViewById(R.id.tv_tip));
  }
}
