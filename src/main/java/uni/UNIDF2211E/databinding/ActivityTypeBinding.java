package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

/**
 * Holds two image views, a refreshable list and a plain list on a FrameLayout root.
 */
public final class ActivityTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two image views share a type, so swapping them still compiles; keep the numbered order.
   */
  public ActivityTypeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView1, @NonNull AppCompatImageView imageView2,
      @NonNull RefreshRecyclerView refreshRecyclerView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.refreshRecyclerView = refreshRecyclerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
