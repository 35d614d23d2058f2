/*
 * Inflates item_fillet_text, whose root is itself a TextView, and exposes that single view through
 * two fields. inflate does no child lookups; it checks the inflated root for null and then casts
 * it.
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

public final class ItemFilletTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemFilletTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_fillet_text, parent, false);
    // Fails with the message rootView if inflation yields null, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView is the root itself, so rootView and textView are the same object; a root that is
    // not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;
    return new ItemFilletTextBinding((TextView) rootView, textView);
  }
}
