package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * Holds a list and an empty-state layout under a FrameLayout root.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * The parameter order is recyclerView then llEmpty, which is the reverse of the field order.
   * Callers must pass arguments in this order.
   */
  public FragmentBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
