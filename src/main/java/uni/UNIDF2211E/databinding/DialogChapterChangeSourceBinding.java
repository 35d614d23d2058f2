/*
 * Binds the dialog_chapter_change_source layout: a ConstraintLayout root with an inner
 * ConstraintLayout, a FrameLayout, an ImageFilterView, a RotateLoading, two RecyclerViews, a
 * RefreshProgressBar and a Toolbar. The Toolbar is stored twice, as toolBar and as titleBar. Every
 * inflate overload ends in the three-argument one. That one inflates, attaches if asked, and
 * passes the root to bind for eight findViewById lookups.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  /** The dispatchers reach the toolbar under this name too. */
  @NonNull
  public final Toolbar titleBar;

  /**
   * Takes the eight children in the order bind looks them up, and sets titleBar from the toolBar
   * argument.
   */
  public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToc, @NonNull FrameLayout frameLayout,
      @NonNull ImageFilterView imageFilter, @NonNull RotateLoading loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.clToc = clToc;
    this.frameLayout = frameLayout;
    this.imageFilter = imageFilter;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.toolBar = toolBar;
    // Same reference as toolBar, so a title or menu set through either name affects one Toolbar.
    this.titleBar = toolBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens separately, so the returned
    // view stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
    // true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    // The lookups follow constructor order; the root must be a ConstraintLayout or the cast throws
    // ClassCastException.
    return new DialogChapterChangeSourceBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.cl_toc),
        rootView.findViewById(R.id.frame_layout),
        rootView.findViewById(R.id.image_filter),
        rootView.findViewById(R.id.loading_view),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.second_recycler_view),
        rootView.findViewById(R.id.refresh_progress_bar),
        rootView.findViewById(R.id.tool_bar));
  }
}
