/*
 * Binds the activity_book_result layout. The inflate overloads end in one that inflates, attaches
 * to a parent if asked and calls bind, and bind passes sixteen findViewById results straight to
 * the public constructor. Lookups are not checked, so an ID absent from the layout yields a null
 * field. The EditText at et_search is stored under two field names, and getRoot returns the root
 * typed as a LinearLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityBookResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /** The same view as etSearch, under the name some callers use. */
  @NonNull
  public final EditText searchEdit;

  /**
   * Typed LinearLayout, so the view at fb_stop must be a LinearLayout or a subclass; any other
   * class fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout fbStop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also typed LinearLayout, so the view at refresh_progress_bar in this layout must be a
   * LinearLayout, whereas ActivityImportBookBinding reads the same ID name as a RefreshProgressBar
   * in its own layout.
   */
  @NonNull
  public final LinearLayout refreshProgressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSource;

  public ActivityBookResultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull LinearLayout fbStop,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch,
      @NonNull ImageView ivSearchType,
      @NonNull ImageView ivSource,
      @NonNull LinearLayout llSearchType,
      @NonNull LinearLayout llSource,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout refreshProgressBar,
      @NonNull TextView tvCancel,
      @NonNull TextView tvNoData,
      @NonNull TextView tvProgress,
      @NonNull TextView tvSearchType,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchEdit = etSearch;
    this.fbStop = fbStop;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchType = ivSearchType;
    this.ivSource = ivSource;
    this.llSearchType = llSearchType;
    this.llSource = llSource;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.tvCancel = tvCancel;
    this.tvNoData = tvNoData;
    this.tvProgress = tvProgress;
    this.tvSearchType = tvSearchType;
    this.tvSource = tvSource;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams for the root, while false leaves
    // attaching to the addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_book_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookResultBinding bind(@NonNull View rootView) {
    // The order of these lookups must match the constructor's parameter order. Several neighbours
    // share a type (five TextViews at the end, two AppCompatImageViews), so swapping two of them
    // would compile and quietly bind views to the wrong fields.
    return new ActivityBookResultBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_search),
        rootView.findViewById(R.id.fb_stop),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_search),
        rootView.findViewById(R.id.iv_search_type),
        rootView.findViewById(R.id.iv_source),
        rootView.findViewById(R.id.ll_search_type),
        rootView.findViewById(R.id.ll_source),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.refresh_progress_bar),
        rootView.findViewById(R.id.tvCancel),
        rootView.findViewById(R.id.tv_no_data),
        rootView.findViewById(R.id.tv_progress),
        rootView.findViewById(R.id.tv_search_type),
        rootView.findViewById(R.id.tv_source));
  }
}
