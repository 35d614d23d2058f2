/*
 * Holds the help screen's views as final fields filled once by the public constructor: a
 * LinearLayout root, a close ImageView, four dot views typed only as View so any view class fits,
 * and a ViewPager. The class has no inflate or bind, so every argument must come from one tree
 * that has already been inflated, and getRoot returns the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the help pager; HelpActivityBinder inflates the layout and builds it.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final ViewPager pager;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull View dot4,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.pager = pager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
