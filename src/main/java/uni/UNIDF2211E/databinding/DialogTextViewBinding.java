/*
 * Holds a ConstraintLayout root with a badge view and an inertia-scrolling text view. There is no
 * inflate or bind, so whoever builds it must find those views and pass them to the constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.text.BadgeView;
import uni.UNIDF2211E.ui.widget.text.InertiaScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView bvUnread;

  @NonNull
  public final InertiaScrollTextView textView;

  public DialogTextViewBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView bvUnread,
      @NonNull InertiaScrollTextView textView) {
    this.rootView = rootView;
    this.bvUnread = bvUnread;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
