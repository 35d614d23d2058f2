package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds left and right root layouts, a list and a rank title under a LinearLayout root.
 */
public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeftRoot;

  @NonNull
  public final LinearLayout llRightRoot;

  @NonNull
  public final RecyclerView rchList;

  @NonNull
  public final TextView tvTitleRank;

  /**
   * llLeftRoot and llRightRoot share a type. Pass left first, then right.
   */
  public FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLeftRoot,
      @NonNull LinearLayout llRightRoot, @NonNull RecyclerView rchList,
      @NonNull TextView tvTitleRank) {
    this.rootView = rootView;
    this.llLeftRoot = llLeftRoot;
    this.llRightRoot = llRightRoot;
    this.rchList = rchList;
    this.tvTitleRank = tvTitleRank;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
