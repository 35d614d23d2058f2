package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llSearchBaseInfo;

  @NonNull
  public final TextView tvSearchClose;

  @NonNull
  public final TextView tvSearchNext;

  @NonNull
  public final TextView tvSearchPrev;

  @NonNull
  public final TextView tvSearchResults;

  public ViewSearchMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llSearchBaseInfo,
      @NonNull TextView tvSearchClose,
      @NonNull TextView tvSearchNext,
      @NonNull TextView tvSearchPrev,
      @NonNull TextView tvSearchResults) {
    this.rootView = rootView;
    this.llSearchBaseInfo = llSearchBaseInfo;
    this.tvSearchClose = tvSearchClose;
    this.tvSearchNext = tvSearchNext;
    this.tvSearchPrev = tvSearchPrev;
    this.tvSearchResults = tvSearchResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View rootView) {
    return new ViewSearchMenuBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ll_search_base_info),
        rootView.findViewById(R.id.tv_search_close),
        rootView.findViewById(R.id.tv_search_next),
        rootView.findViewById(R.id.tv_search_prev),
        rootView.findViewById(R.id.tv_search_results));
  }
}
