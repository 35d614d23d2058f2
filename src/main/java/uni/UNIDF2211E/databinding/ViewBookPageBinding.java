package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.book.read.page.ContentTextView;
import uni.UNIDF2211E.ui.widget.BatteryView;

/**
 * Holds the reading page's views; every field is final and set once by the constructor, so the
 * binding always refers to the same view instances.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final BatteryView batteryViewFirst;

  @NonNull
  public final BatteryView batteryViewSecond;

  @NonNull
  public final BatteryView batteryViewThird;

  @NonNull
  public final BatteryView batteryViewFourth;

  @NonNull
  public final BatteryView batteryViewFifth;

  @NonNull
  public final BatteryView batteryViewSixth;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final View overlayView;

  /**
   * Arguments are taken in field order. The six BatteryView parameters share one type, so swapping
   * two of them compiles but binds the wrong views.
   */
  public ViewBookPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentTextView contentTextView, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull BatteryView batteryViewFirst,
      @NonNull BatteryView batteryViewSecond, @NonNull BatteryView batteryViewThird,
      @NonNull BatteryView batteryViewFourth, @NonNull BatteryView batteryViewFifth,
      @NonNull BatteryView batteryViewSixth, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull ConstraintLayout bottomBar, @NonNull FrameLayout pageContainer,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.batteryViewFirst = batteryViewFirst;
    this.batteryViewSecond = batteryViewSecond;
    this.batteryViewThird = batteryViewThird;
    this.batteryViewFourth = batteryViewFourth;
    this.batteryViewFifth = batteryViewFifth;
    this.batteryViewSixth = batteryViewSixth;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.bottomBar = bottomBar;
    this.pageContainer = pageContainer;
    this.overlayView = overlayView;
  }

  /**
   * Returns the root ConstraintLayout passed in at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
