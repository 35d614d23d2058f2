/*
 * Binds the activity_book_search layout: the search field, the back, clear and search icons, the
 * history, search-type and source rows with their labels, and two RecyclerViews. The three inflate
 * overloads funnel into one that inflates the layout detached and calls bind. bind finds fifteen
 * children by ID and passes them to the constructor in parameter order.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityBookSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /** The same view as etSearch, under the name some callers use. */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchType;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RecyclerView rvHistoryKey;

  @NonNull
  public final RecyclerView rvTuijian;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvSearchType;

  @NonNull
  public final TextView tvSource;

  public ActivityBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchType,
      @NonNull LinearLayout llSource,
      @NonNull RecyclerView rvHistoryKey,
      @NonNull RecyclerView rvTuijian,
      @NonNull TextView tvCancel,
      @NonNull TextView tvChange,
      @NonNull TextView tvClearHistory,
      @NonNull TextView tvNoHistory,
      @NonNull TextView tvSearchType,
      @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    // Assigned from the same argument as etSearch, so text or a listener set through one is seen
    // through the other. No separate ID is looked up for it.
    this.searchEdit = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.llSearchType = llSearchType;
    this.llSource = llSource;
    this.rvHistoryKey = rvHistoryKey;
    this.rvTuijian = rvTuijian;
    this.tvCancel = tvCancel;
    this.tvChange = tvChange;
    this.tvClearHistory = tvClearHistory;
    this.tvNoHistory = tvNoHistory;
    this.tvSearchType = tvSearchType;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. When attachToParent is true,
    // addView is called on the parent directly, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSearchBinding bind(@NonNull View rootView) {
    // Fifteen lookups in constructor order. The root cast demands a LinearLayout, and the three
    // icons must be AppCompatImageView instances or the implicit cast here throws
    // ClassCastException. An ID that is not found yields a null field.
    return new ActivityBookSearchBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_search),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.iv_search),
        rootView.findViewById(R.id.ll_history),
        rootView.findViewById(R.id.ll_search_type),
        rootView.findViewById(R.id.ll_source),
        rootView.findViewById(R.id.rv_history_key),
        rootView.findViewById(R.id.rv_tuijian),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_change),
        rootView.findViewById(R.id.tv_clear_history),
        rootView.findViewById(R.id.tv_no_history),
        rootView.findViewById(R.id.tv_search_type),
        rootView.findViewById(R.id.tv_source));
  }
}
