package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding where both the root and the content layout are FrameLayouts.
 */
public final class DeletePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Argument order alone tells the root and the content layout apart.
   */
  public DeletePopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
