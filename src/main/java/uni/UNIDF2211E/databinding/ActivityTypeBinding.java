/*
 * Binds the activity_type layout, whose root must be a FrameLayout, to two image buttons, a plain
 * RecyclerView and a RefreshRecyclerView. The constructor is private, so instances come only from
 * inflate or bind. The one-argument inflate defaults to no parent and no attaching. bind checks
 * iv_back, iv_search, rv_top and rf_rv_search_books in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

/**
 * The category book list: a top bar (back, search), the category side list and the paged book list.
 */
public final class ActivityTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  /**
   * It is private so that every instance has passed the null checks in bind.
   */
  private ActivityTypeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvTop,
      @NonNull RefreshRecyclerView rfRvSearchBooks) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvTop = rvTop;
    this.rfRvSearchBooks = rfRvSearchBooks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and returned as its own root; attaching is done by addView
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      // This is the last of the four checks; getting past it means all the views exist, and the
      // FrameLayout cast below is the only step left that can fail.
      id = R.id.rf_rv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      return new ActivityTypeBinding((FrameLayout) rootView, ivBack, ivSearch, rvTop,
          rfRvSearchBooks);
    }
    // For example, if rv_top is absent, id is rv_top here and the message ends with its entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
