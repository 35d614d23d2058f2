/*
 * Inflates fragment_jingxuan, whose root must be a FrameLayout, and binds eighteen children, among
 * them a SmartRefreshLayout, a Banner, three plain indicator views and four recycler lists. The
 * constructor is private, so inflate and bind are the only ways in. inflate inflates detached,
 * optionally adds the root to the parent and passes it to bind. bind looks up every id in a fixed
 * order and returns an instance only when all are found; the first missing id skips the return and
 * throws a NullPointerException that names it.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The featured tab: search bar and gender button, then under a refresh layout the category shortcuts,
 * the banner with its three dots, the serial/finished/new buttons, the hot/new/classic rank tabs with
 * their grid, and the recommendation grid. All views are required.
 */
public final class FragmentJingxuanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ImageView tvMale;

  @NonNull
  public final SmartRefreshLayout smartFind;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final Banner bannerFind;

  @NonNull
  public final View indicator1;

  @NonNull
  public final View indicator2;

  @NonNull
  public final View indicator3;

  @NonNull
  public final LinearLayout llLianzai;

  @NonNull
  public final LinearLayout llWanjie;

  @NonNull
  public final LinearLayout llXinshu;

  @NonNull
  public final LinearLayout layoutTabBar;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvClassic;

  @NonNull
  public final RecyclerView rvWanjie;

  @NonNull
  public final RecyclerView rvKk;

  /**
   * Private, so that no instance exists with a view that bind has not found.
   */
  private FragmentJingxuanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llMale, @NonNull ImageView tvMale,
      @NonNull SmartRefreshLayout smartFind, @NonNull RecyclerView rvTop,
      @NonNull Banner bannerFind, @NonNull View indicator1, @NonNull View indicator2,
      @NonNull View indicator3, @NonNull LinearLayout llLianzai, @NonNull LinearLayout llWanjie,
      @NonNull LinearLayout llXinshu, @NonNull LinearLayout layoutTabBar, @NonNull TextView tvHot,
      @NonNull TextView tvNew, @NonNull TextView tvClassic, @NonNull RecyclerView rvWanjie,
      @NonNull RecyclerView rvKk) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llMale = llMale;
    this.tvMale = tvMale;
    this.smartFind = smartFind;
    this.rvTop = rvTop;
    this.bannerFind = bannerFind;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.llLianzai = llLianzai;
    this.llWanjie = llWanjie;
    this.llXinshu = llXinshu;
    this.layoutTabBar = layoutTabBar;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvClassic = tvClassic;
    this.rvWanjie = rvWanjie;
    this.rvKk = rvKk;
  }

  /**
   * Declared to return View, so callers needing FrameLayout methods use the rootView field
   * instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from that container. attach stays false
    // because inflating with true returns the parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_jingxuan, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingxuanBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so after a break the error names the view that was missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView only. Assigning its generic result to a typed
      // local checks the class, so a view of another class throws ClassCastException instead of
      // the missing-id error.
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      ImageView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.smart_find;
      SmartRefreshLayout smartFind = ViewBindings.findChildViewById(rootView, id);
      if (smartFind == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.banner_find;
      Banner bannerFind = ViewBindings.findChildViewById(rootView, id);
      if (bannerFind == null) {
        break missingId;
      }

      // The three indicators are typed as plain View, so any view class with these ids passes;
      // only their absence fails.
      id = R.id.indicator_1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator_2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator_3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.ll_lianzai;
      LinearLayout llLianzai = ViewBindings.findChildViewById(rootView, id);
      if (llLianzai == null) {
        break missingId;
      }

      id = R.id.ll_wanjie;
      LinearLayout llWanjie = ViewBindings.findChildViewById(rootView, id);
      if (llWanjie == null) {
        break missingId;
      }

      id = R.id.ll_xinshu;
      LinearLayout llXinshu = ViewBindings.findChildViewById(rootView, id);
      if (llXinshu == null) {
        break missingId;
      }

      // The tab bar and its three text tabs are looked up separately, so each must carry its own
      // id in the layout.
      id = R.id.layout_tab_bar;
      LinearLayout layoutTabBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabBar == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_classic;
      TextView tvClassic = ViewBindings.findChildViewById(rootView, id);
      if (tvClassic == null) {
        break missingId;
      }

      id = R.id.rv_wanjie;
      RecyclerView rvWanjie = ViewBindings.findChildViewById(rootView, id);
      if (rvWanjie == null) {
        break missingId;
      }

      // This is the last check. If only rv_kk is missing, all seventeen earlier lookups pass, id
      // stays R.id.rv_kk and the message ends in id/rv_kk.
      id = R.id.rv_kk;
      RecyclerView rvKk = ViewBindings.findChildViewById(rootView, id);
      if (rvKk == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is evaluated only now, after all eighteen children were
      // found.
      return new FragmentJingxuanBinding((FrameLayout) rootView, llSearch, llMale, tvMale,
          smartFind, rvTop, bannerFind, indicator1, indicator2, indicator3, llLianzai, llWanjie,
          llXinshu, layoutTabBar, tvHot, tvNew, tvClassic, rvWanjie, rvKk);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
