/*
 * Binds fragment_rss_articles, whose root is a SwipeRefreshLayout wrapping a pager-aware list.
 * Each inflate overload funnels into the three-argument form. That form inflates without
 * attaching, adds the root to the parent if asked, and then calls bind. bind checks for
 * recycler_view, then either builds the binding or throws a NullPointerException that names the
 * absent id.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

/**
 * uni.UNIDF2211E.databinding.FragmentRssArticlesBinding
 */
public final class FragmentRssArticlesBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout rootLayout;
    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    /**
     * Holds the same object as rootLayout, because the root view itself is the refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public FragmentRssArticlesBinding(
                                       @NonNull SwipeRefreshLayout rootLayout,
                                       @NonNull RecyclerViewAtPager2 recyclerView,
                                       @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static FragmentRssArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML produce no layout params until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentRssArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params from the parent,
    // and inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rss_articles, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssArticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast twice, and both casts yield the same instance for rootLayout and
      // refreshLayout; a root of any other type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRssArticlesBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only through a break; at that point id still holds recycler_view, the id whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
