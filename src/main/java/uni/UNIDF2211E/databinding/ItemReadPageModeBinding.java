/*
 * Binds the item_read_page_mode layout, whose root view is itself the only bound TextView, so
 * rootView and text point to the same object. The two-argument inflate builds the view detached;
 * the three-argument one reuses it and can add it to the parent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import java.util.Objects;

public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public ItemReadPageModeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_read_page_mode, parent, false);
    // Throws a NullPointerException labelled rootView if inflation gave no view.
    Objects.requireNonNull(root, "rootView");

    TextView textView = (TextView) root;

    return new ItemReadPageModeBinding((TextView) root, textView);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    ItemReadPageModeBinding binding = inflate(inflater, parent);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
