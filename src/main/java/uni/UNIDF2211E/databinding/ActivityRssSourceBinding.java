/*
 * Binds the activity_rss_source layout, whose root must be a LinearLayout, to a fast-scroll list,
 * a selection action bar and a title bar. The inflate overloads default parent to null and
 * attachToParent to false, then the full version inflates and calls bind. bind looks up
 * recycler_view, action_bar and title_bar in that order and raises a NullPointerException naming
 * the first missing id.
 */
package uni.UNIDF2211E.databinding;
import com.example.flutter_utilapp.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.SelectActionBar;
import uni.UNIDF2211E.ui.widget.TitleBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityRssSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectActionBar actionBar;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor takes the list before the action bar, unlike the field order, so positional
   * calls must follow this parameter order, as bind does.
   */
  public ActivityRssSourceBinding(@NonNull LinearLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull SelectActionBar actionBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityRssSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rss_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.action_bar;
      SelectActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // None of the lookups above checks the root's type, so a layout whose root is not a
      // LinearLayout fails here with a ClassCastException after all the children were found.
      return new ActivityRssSourceBinding((LinearLayout) rootView, recyclerView, actionBar, titleBar);
    }
    // This line is reached only after a break, and id is the first child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
