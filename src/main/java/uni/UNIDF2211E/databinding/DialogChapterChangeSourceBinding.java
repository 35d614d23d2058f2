package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

/**
 * Holds the views of the chapter change-source dialog. The root and contentLayout are both
 * ConstraintLayouts, and the dialog holds two RecyclerViews.
 */
public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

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
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores nine views. Several arguments share a type, such as the two ConstraintLayouts and the
   * two RecyclerViews, so swapping their order would compile without error.
   */
  public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageFilterView imageFilter, @NonNull RotateLoading loadingView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RefreshProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.imageFilter = imageFilter;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outer ConstraintLayout, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
