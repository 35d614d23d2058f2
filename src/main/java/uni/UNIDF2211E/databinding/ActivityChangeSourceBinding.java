/*
 * Binds the activity_change_source layout: a search field with a clear icon, a back icon, a
 * FrameLayout and an ImageView under continue names, a ProgressBar under the ivStop name, a
 * RecyclerView and the emptyText label. The inflate overloads end in bind, which finds eight
 * children by ID and casts the root to LinearLayout. The constructor also stores the search field
 * under a second name.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /** The same view as etSearch, under the name some callers use. */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout flContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ProgressBar ivStop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public ActivityChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull FrameLayout flContinue,
      @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivContinue,
      @NonNull ProgressBar ivStop,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    // Same argument as etSearch, and no separate ID is looked up for it, so both fields always
    // refer to one EditText.
    this.searchInput = etSearch;
    this.flContinue = flContinue;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivContinue = ivContinue;
    this.ivStop = ivStop;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView is called on the parent directly, so
    // it must not be null.
    View root = inflater.inflate(R.layout.activity_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSourceBinding bind(@NonNull View rootView) {
    // iv_stop must be a ProgressBar despite its icon-style ID, and iv_continue a plain ImageView.
    // A mismatched class throws ClassCastException, and a missing ID yields null.
    return new ActivityChangeSourceBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_search),
        rootView.findViewById(R.id.fl_continue),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_close),
        rootView.findViewById(R.id.iv_continue),
        rootView.findViewById(R.id.iv_stop),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.empty_text));
  }
}
