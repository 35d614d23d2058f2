/*
 * Can be built only through the static methods, since the constructor is private. inflate creates
 * activity_fenlei with no parent and passes it to bind. bind requires the tab_layout and
 * view_pager children and throws if either one is absent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.example.flutter_utilapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The all-categories screen: the category home and the gender tabs, as pages under their tabs.
 */
public final class ActivityFenleiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFenleiBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_fenlei, null, false));
  }

  @NonNull
  public static ActivityFenleiBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the exception below reports the first missing child.
    // With both absent, tab_layout is the one named.
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root cast requires a LinearLayout.
      return new ActivityFenleiBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // getResourceName returns the full package:id/name form that is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
