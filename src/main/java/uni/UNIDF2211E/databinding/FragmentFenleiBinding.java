/*
 * Inflates fragment_fenlei and binds its title, the two side button layouts and the card list,
 * with the root expected to be a LinearLayout. The private constructor leaves inflate and bind as
 * the only ways to get an instance, and bind builds it only after all four lookups succeed. A
 * missing id ends in a NullPointerException that names it. A view of the wrong class ends in
 * ClassCastException at its lookup.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

/**
 * The category home: a title with the gender (left) and search (right) buttons, and the category cards.
 */
public final class FragmentFenleiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftTabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout rightTabLayout;

  @NonNull
  public final RecyclerView listView;

  private FragmentFenleiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftTabLayout,
      @NonNull TextView titleView, @NonNull LinearLayout rightTabLayout,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.leftTabLayout = leftTabLayout;
    this.titleView = titleView;
    this.rightTabLayout = rightTabLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the new root; with attach true, inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.fragment_fenlei, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiBinding bind(@NonNull View rootView) {
    int id;
    // Each break lands after this block, on the code that reports the current id.
    missingId: {
      id = R.id.left_tab_layout;
      LinearLayout leftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.right_tab_layout;
      LinearLayout rightTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightTabLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another class fails only after all four children
      // were found.
      return new FragmentFenleiBinding((LinearLayout) rootView, leftTabLayout, titleView,
          rightTabLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
