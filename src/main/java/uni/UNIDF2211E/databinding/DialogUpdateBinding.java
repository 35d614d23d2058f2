/*
 * Holds a LinearLayout root, a toolbar and an inertia-scrolling content text. There is only a
 * constructor here, so the caller must look up and supply all three views.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.text.InertiaScrollTextView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InertiaScrollTextView itvContent;

  @NonNull
  public final Toolbar toolBar;

  public DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull InertiaScrollTextView itvContent, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.itvContent = itvContent;
    this.toolBar = toolBar;
  }

  /**
   * Returns the root given to the constructor and never inflates anything.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
