/*
 * Inflates fragment_bookmark under a FrameLayout root and binds its empty-state layout and
 * fast-scroll list. Every inflate overload ends in the three-argument one, which always inflates
 * detached and then calls bind. bind reads both children with findViewById and does not check
 * them, so a missing id leaves its field null.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  public FragmentBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llEmpty,
      @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not the new root, so attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentBookmarkBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.ll_empty),
        rootView.findViewById(R.id.recycler_view));
  }
}
