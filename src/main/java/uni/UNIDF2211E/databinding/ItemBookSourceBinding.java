/*
 * Binds item_book_source, a LinearLayout row with a checkbox, an enable switch and a text. Each
 * inflate overload funnels into the three-argument form. That form inflates without attaching,
 * adds the root to the parent if asked, and hands the root to bind. bind casts the root and passes
 * three findViewById lookups directly to the constructor. getRoot is typed as LinearLayout, so
 * callers need no cast.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

/**
 * uni.UNIDF2211E.databinding.ItemBookSourceBinding
 */
public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBookSource;

  @NonNull
  public final SwitchCompat swtEnabled;

  @NonNull
  public final TextView tvTop;

  public ItemBookSourceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBookSource,
      @NonNull SwitchCompat swtEnabled,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.swtEnabled = swtEnabled;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBookSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the row itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_book_source, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceBinding bind(@NonNull View rootView) {
    // No result of findViewById is tested before it reaches the constructor; the order of ids here
    // must match the constructor's parameter order.
    return new ItemBookSourceBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cb_book_source),
        rootView.findViewById(R.id.swt_enabled),
        rootView.findViewById(R.id.tv_top));
  }
}
