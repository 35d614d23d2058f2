/*
 * Binds the item_search_content layout, a LinearLayout root with a chapter text view and a body
 * text view. Every inflate path ends in the three-argument overload, which inflates and passes the
 * root to bind.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemSearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvText;

  public ItemSearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChapter,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvChapter = tvChapter;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemSearchContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. The root is added to it only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchContentBinding bind(@NonNull View rootView) {
    // Both children are TextViews, so the constructor tells them apart only by position:
    // tv_chapter must come first and tv_text second.
    return new ItemSearchContentBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_chapter),
        rootView.findViewById(R.id.tv_text));
  }
}
