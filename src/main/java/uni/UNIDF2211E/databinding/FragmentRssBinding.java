/*
 * Binds fragment_rss, a ConstraintLayout screen with a title bar above a pager-aware list. Each
 * inflate overload funnels into the three-argument form. That form inflates without attaching,
 * adds the root to the parent if asked, and passes it to bind. bind checks recycler_view and then
 * title_bar inside a labelled block, and the first absent id ends in a NullPointerException that
 * names it.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

/**
 * uni.UNIDF2211E.databinding.FragmentRssBinding
 */
public final class FragmentRssBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    @NonNull
    public final TitleBar titleBar;

    public FragmentRssBinding(
                               @NonNull ConstraintLayout rootLayout,
                               @NonNull RecyclerViewAtPager2 recyclerView,
                               @NonNull TitleBar titleBar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Shorthand for the three-argument form with attachment off; parent is used only for layout
    // params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentRssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_rss, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked after recycler_view, so if both are absent the message names recycler_view.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException even though
      // both ids resolved.
      return new FragmentRssBinding((ConstraintLayout) rootView, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
