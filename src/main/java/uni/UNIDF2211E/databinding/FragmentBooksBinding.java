package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a books screen: the bookshelf, group lists, empty and loading states, a title
 * bar and a pull-to-refresh container. All of them are required.
 */
public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivText1;

  @NonNull
  public final ImageView ivText2;

  @NonNull
  public final FrameLayout listMainLayout;

  @NonNull
  public final LinearLayout llBookshelf;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Despite the tv prefix, this is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvEmpty1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBookshelf;

  @NonNull
  public final RecyclerView rvGroupBs;

  @NonNull
  public final RecyclerView rvGroupList;

  /**
   * Despite the tv prefix, this is an ImageView.
   */
  @NonNull
  public final ImageView tvText2;

  @NonNull
  public final TextView tvTitle;

  /**
   * There are eighteen parameters. Several share a type (LinearLayout, ImageView, RecyclerView),
   * so swapped arguments still compile. Follow this parameter order exactly.
   */
  public FragmentBooksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivText,
      @NonNull ImageView ivText1, @NonNull ImageView ivText2,
      @NonNull FrameLayout listMainLayout, @NonNull LinearLayout llBookshelf,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTitle,
      @NonNull TextView tvEmpty, @NonNull LinearLayout tvEmpty1,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvBookshelf,
      @NonNull RecyclerView rvGroupBs, @NonNull RecyclerView rvGroupList,
      @NonNull ImageView tvText2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivText = ivText;
    this.ivText1 = ivText1;
    this.ivText2 = ivText2;
    this.listMainLayout = listMainLayout;
    this.llBookshelf = llBookshelf;
    this.llEmpty = llEmpty;
    this.llGroup = llGroup;
    this.llLoading = llLoading;
    this.llTitle = llTitle;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.refreshLayout = refreshLayout;
    this.rvBookshelf = rvBookshelf;
    this.rvGroupBs = rvGroupBs;
    this.rvGroupList = rvGroupList;
    this.tvText2 = tvText2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
