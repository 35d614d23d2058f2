package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds a banner, three section layouts, three lists, a refresh container and divider views under
 * a FrameLayout root. All of them are required.
 */
public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llSection1;

  @NonNull
  public final LinearLayout llSection2;

  @NonNull
  public final LinearLayout llSection3;

  @NonNull
  public final FrameLayout topMain;

  @NonNull
  public final LinearLayout zuixinRoot;

  @NonNull
  public final LinearLayout zuixinRoot1;

  @NonNull
  public final RecyclerView rchHot;

  @NonNull
  public final RecyclerView rchNew;

  @NonNull
  public final RecyclerView rchRank;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView top;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHengNew;

  @NonNull
  public final View viewHengRank;

  @NonNull
  public final View viewShuHot;

  /**
   * Sixteen parameters, with repeated types: three LinearLayout sections, three RecyclerViews and
   * three Views. Swapped arguments still compile, so follow this order exactly.
   */
  public FragmentJingxuanBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llSection1, @NonNull LinearLayout llSection2,
      @NonNull LinearLayout llSection3, @NonNull FrameLayout topMain,
      @NonNull LinearLayout zuixinRoot, @NonNull LinearLayout zuixinRoot1,
      @NonNull RecyclerView rchHot, @NonNull RecyclerView rchNew,
      @NonNull RecyclerView rchRank, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView top, @NonNull View viewHengNew, @NonNull View viewHengRank,
      @NonNull View viewShuHot) {
    this.rootView = rootView;
    this.banner = banner;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.topMain = topMain;
    this.zuixinRoot = zuixinRoot;
    this.zuixinRoot1 = zuixinRoot1;
    this.rchHot = rchHot;
    this.rchNew = rchNew;
    this.rchRank = rchRank;
    this.refreshLayout = refreshLayout;
    this.top = top;
    this.viewHengNew = viewHengNew;
    this.viewHengRank = viewHengRank;
    this.viewShuHot = viewShuHot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
