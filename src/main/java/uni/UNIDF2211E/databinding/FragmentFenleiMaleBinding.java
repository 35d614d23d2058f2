package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Holds a refreshable list and a plain RecyclerView under a FrameLayout root. Its fields match
 * FragmentFenleiFemaleBinding.
 */
public final class FragmentFenleiMaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RefreshRecyclerView rchList;

  @NonNull
  public final RecyclerView rlvList;

  /**
   * rchList is the refreshable list and rlvList is the plain RecyclerView. The different types
   * prevent swapping them.
   */
  public FragmentFenleiMaleBinding(@NonNull FrameLayout rootView,
      @NonNull RefreshRecyclerView rchList, @NonNull RecyclerView rlvList) {
    this.rootView = rootView;
    this.rchList = rchList;
    this.rlvList = rlvList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
