package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * Holds a chapter list with top and bottom image views, a base-info row and a current-chapter
 * label under a ConstraintLayout root.
 */
public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatImageView ivBottom;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvCur;

  /**
   * ivTop and ivBottom share a type, so swapping them still compiles. Keep the order top first,
   * then bottom.
   */
  public FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatImageView ivBottom,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull TextView tvCur) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.recyclerView = recyclerView;
    this.tvCur = tvCur;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
