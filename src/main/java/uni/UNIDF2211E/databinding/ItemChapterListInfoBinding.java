/*
 * Wraps the item_chapter_list_info layout, whose root is the only view held. The one- and
 * two-argument inflate overloads fill in a null parent and false for attaching, then forward to
 * the three-argument form. That form inflates the layout, adds the root to parent if asked, and
 * hands it to bind.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemChapterListInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChapterListInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemChapterListInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false so the root is added at most once, just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_chapter_list_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListInfoBinding bind(@NonNull View rootView) {
    // Can also wrap an already-inflated root; it does no lookups, and a root that is not a
    // ConstraintLayout throws ClassCastException.
    return new ItemChapterListInfoBinding((ConstraintLayout) rootView);
  }
}
