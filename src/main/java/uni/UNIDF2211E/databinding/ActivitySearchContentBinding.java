/*
 * Binds the activity_search_content layout, whose root must be a LinearLayout, to a back icon, a
 * clear text, a fast-scroll list, a refresh progress bar, a search input and a result text. The
 * inflate overloads pass through to the three-argument version, which inflates, attaches to parent
 * when asked, and calls bind. bind looks up each child with findViewById and passes the results to
 * the constructor in parameter order. getRoot returns the LinearLayout type itself rather than
 * View.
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
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView tvResult;

  public ActivitySearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull TextView ivClear,
      @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull EditText searchInput,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.searchInput = searchInput;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    // Arguments are matched by position, and each one's type is inferred from its parameter.
    // Reordering these lines would assign views to the wrong fields or throw a ClassCastException,
    // and the root cast fails the same way for a root that is not a LinearLayout.
    return new ActivitySearchContentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_clear),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.refresh_progress_bar),
        rootView.findViewById(R.id.search_input),
        rootView.findViewById(R.id.tv_result));
  }
}
