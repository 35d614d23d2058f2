package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.rss.read.VisibleWebView;
import uni.UNIDF2211E.ui.widget.TitleBar;

/**
 * Root and content container are both FrameLayouts, so callers must pass them in the declared
 * order to avoid swapping them.
 */
public final class ActivityRssReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  /**
   * Arguments are stored without checks; the web view is the project's VisibleWebView type.
   */
  public ActivityRssReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull LinearLayout bottomLayout,
      @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.bottomLayout = bottomLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
