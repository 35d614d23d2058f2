/*
 * Binds the fragment_books layout, whose root is a LinearLayout, to typed fields for its top bar,
 * manage tool bar, refresh layout and three lists. The constructor is private, so instances come
 * only from inflate or bind. inflate inflates detached, optionally adds the root to the parent and
 * hands it to bind. bind looks up fifteen ids one by one and returns only when every lookup finds
 * a view; the first miss jumps past the return and throws a NullPointerException naming that id.
 * There are no one- or two-argument inflate overloads here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

/**
 * The bookshelf tab: a top bar (search, manage, more), the manage tool bar, and under pull-to-refresh
 * the recommended strip, the reading-history strip and the shelf list. All views are required.
 */
public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivMoreManage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBookTool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llTuijian;

  @NonNull
  public final LinearLayout llChangeTuijian;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llGoHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvBookshelf;

  /**
   * Private, so that every instance has passed the id checks in bind.
   */
  private FragmentBooksBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layoutTop,
      @NonNull ImageView ivSearch, @NonNull ImageView ivMoreManage, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBookTool, @NonNull TextView tvCancel, @NonNull LinearLayout llRemove,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout llTuijian,
      @NonNull LinearLayout llChangeTuijian, @NonNull RecyclerView rvTuijian,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llGoHistory,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvBookshelf) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.ivSearch = ivSearch;
    this.ivMoreManage = ivMoreManage;
    this.ivMore = ivMore;
    this.llBookTool = llBookTool;
    this.tvCancel = tvCancel;
    this.llRemove = llRemove;
    this.refreshLayout = refreshLayout;
    this.llTuijian = llTuijian;
    this.llChangeTuijian = llChangeTuijian;
    this.rvTuijian = rvTuijian;
    this.llHistory = llHistory;
    this.llGoHistory = llGoHistory;
    this.rvHistory = rvHistory;
    this.rvBookshelf = rvBookshelf;
  }

  /**
   * Declared as View although the root is a LinearLayout, so callers needing layout methods must
   * cast or use the rootView field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false because inflating with true returns the parent instead of the new
    // root, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break can name it.
    int id;
    missingId: {
      // findChildViewById searches the views under rootView, not rootView itself. Assigning its
      // generic result to a typed local checks the class, so a view of the wrong class throws
      // ClassCastException here.
      id = R.id.layout_top;
      FrameLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_more_manage;
      ImageView ivMoreManage = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreManage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_book_tool;
      LinearLayout llBookTool = ViewBindings.findChildViewById(rootView, id);
      if (llBookTool == null) {
        break missingId;
      }

      // tv_cancel is looked up only within this root, so the same id in other layouts does not
      // clash.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ll_tuijian;
      LinearLayout llTuijian = ViewBindings.findChildViewById(rootView, id);
      if (llTuijian == null) {
        break missingId;
      }

      id = R.id.ll_change_tuijian;
      LinearLayout llChangeTuijian = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTuijian == null) {
        break missingId;
      }

      id = R.id.rv_tuijian;
      RecyclerView rvTuijian = ViewBindings.findChildViewById(rootView, id);
      if (rvTuijian == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_go_history;
      LinearLayout llGoHistory = ViewBindings.findChildViewById(rootView, id);
      if (llGoHistory == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // This is the last lookup. If only rv_bookshelf is absent, the first fourteen checks pass,
      // id ends as R.id.rv_bookshelf and the message ends in id/rv_bookshelf.
      id = R.id.rv_bookshelf;
      RecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelf == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found; the root itself must be a LinearLayout
      // for this cast to succeed.
      return new FragmentBooksBinding((LinearLayout) rootView, layoutTop, ivSearch, ivMoreManage,
          ivMore, llBookTool, tvCancel, llRemove, refreshLayout, llTuijian, llChangeTuijian,
          rvTuijian, llHistory, llGoHistory, rvHistory, rvBookshelf);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
