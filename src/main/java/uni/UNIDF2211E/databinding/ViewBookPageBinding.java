/*
 * Gives typed, final access to the views of the book-page layout. Callers either use an inflate
 * overload, which inflates R.layout.view_book_page and passes the root to bind, or call bind on a
 * root they already have. bind casts the root, finds the other fourteen views by ID in its subtree
 * and hands all fifteen to the constructor in field order. The references never change after
 * construction.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.book.read.page.ContentTextView;
import uni.UNIDF2211E.ui.widget.BatteryView;

public final class ViewBookPageBinding implements ViewBinding {
  /**
   * bind obtains this by casting, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * tvHeader, the four numbered views and tvFooter share one type; only their IDs in bind tell
   * them apart.
   */
  @NonNull
  public final BatteryView tvHeader;

  @NonNull
  public final BatteryView batteryViewSecond;

  @NonNull
  public final BatteryView batteryViewThird;

  @NonNull
  public final BatteryView batteryViewFourth;

  @NonNull
  public final BatteryView batteryViewFifth;

  @NonNull
  public final BatteryView tvFooter;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final View overlayView;

  /**
   * Arguments are taken in field order. The six BatteryView parameters share one type, so swapping
   * two of them compiles but binds the wrong views. The page's title is the header's first tip
   * (tvHeader), its position the footer's last (tvFooter); scrollView is the page container, a
   * ScrollView.
   */
  public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView,
      @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout,
      @NonNull BatteryView tvHeader,
      @NonNull BatteryView batteryViewSecond,
      @NonNull BatteryView batteryViewThird,
      @NonNull BatteryView batteryViewFourth,
      @NonNull BatteryView batteryViewFifth,
      @NonNull BatteryView tvFooter,
      @NonNull View dividerTop,
      @NonNull View dividerBottom,
      @NonNull ConstraintLayout bottomBar,
      @NonNull FrameLayout scrollView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.tvHeader = tvHeader;
    this.batteryViewSecond = batteryViewSecond;
    this.batteryViewThird = batteryViewThird;
    this.batteryViewFourth = batteryViewFourth;
    this.batteryViewFifth = batteryViewFifth;
    this.tvFooter = tvFooter;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.bottomBar = bottomBar;
    this.scrollView = scrollView;
    this.overlayView = overlayView;
  }

  /**
   * Returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached.
   */
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as the three-argument form with attachToParent false; the caller must add the returned
   * root itself.
   */
  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below
    // when asked, then bind reads the children.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // findViewById infers each result's type from its constructor parameter, so an ID whose view
    // has another class fails here with ClassCastException.
    return new ViewBookPageBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.content_text_view),
        rootView.findViewById(R.id.header_layout),
        rootView.findViewById(R.id.footer_layout),
        rootView.findViewById(R.id.tv_header),
        rootView.findViewById(R.id.battery_view_second),
        rootView.findViewById(R.id.battery_view_third),
        rootView.findViewById(R.id.battery_view_fourth),
        rootView.findViewById(R.id.battery_view_fifth),
        rootView.findViewById(R.id.tv_footer),
        rootView.findViewById(R.id.divider_top),
        rootView.findViewById(R.id.divider_bottom),
        rootView.findViewById(R.id.bottom_bar),
        rootView.findViewById(R.id.scroll_view),
        rootView.findViewById(R.id.overlay_view));
  }
}
