/*
 * Wraps the item_history_text layout: a LinearLayout root with an icon ImageView, an inner
 * LinearLayout and a TextView. The one- and two-argument inflate overloads default to a null
 * parent and no attaching. They forward to the three-argument form, which inflates, optionally
 * attaches, and passes the root to bind. bind works on any root already inflated from that layout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemHistoryTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView text;

  public ItemHistoryTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon,
      @NonNull LinearLayout llParent,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.llParent = llParent;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemHistoryTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the root is added only by the explicit addView below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTextBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, which throws ClassCastException for other types, and passes
    // the findViewById results for icon, ll_parent and text directly to the constructor, in that
    // order.
    return new ItemHistoryTextBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.icon),
        rootView.findViewById(R.id.ll_parent),
        rootView.findViewById(R.id.text));
  }
}
