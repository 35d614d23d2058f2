/*
 * Holds a ConstraintLayout root with a RecyclerView, a RotateLoading indicator and a TitleBar. It
 * has only a constructor and getRoot, so the views must be found elsewhere and passed in the order
 * list, loading view, title bar. getRoot returns the root as given.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class ActivitySourceDebugBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TitleBar titleBar;

  public ActivitySourceDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RotateLoading loadingView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
