package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root, which must be a ConstraintLayout.
 */
public final class ItemChapterListInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChapterListInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
