package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.SelectActionBar;
import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * Holds the title bar, selection bar and fast-scroll list of one screen.
 */
public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectActionBar actionBar;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The list comes before the action bar here, unlike the field order, so positional calls must
   * follow this signature.
   */
  public ActivityRssSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar actionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
