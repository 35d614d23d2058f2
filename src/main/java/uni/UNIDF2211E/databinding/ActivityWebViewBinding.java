package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.rss.read.VisibleWebView;
import uni.UNIDF2211E.ui.widget.TitleBar;

/**
 * Same view set as the RSS read binding, with a separate layout of its own.
 */
public final class ActivityWebViewBinding implements ViewBinding {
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
   * Root and container are both FrameLayouts; argument order decides which is which.
   */
  public ActivityWebViewBinding(@NonNull FrameLayout rootView,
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
