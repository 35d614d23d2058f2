package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;

/**
 * Holds the views of the book change-source dialog, with a LinearLayout as root. Every field is
 * final and set once by the constructor.
 */
public final class DialogBookChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given views as they are; callers must pass non-null views from the same inflated
   * layout.
   */
  public DialogBookChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root layout that the other views sit inside.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
