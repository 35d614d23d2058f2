package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;

/**
 * Holds the views of the change-cover dialog: a list, a refresh progress bar and a toolbar under a
 * LinearLayout.
 */
public final class DialogChangeCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the given views unchanged.
   */
  public DialogChangeCoverBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RefreshProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
