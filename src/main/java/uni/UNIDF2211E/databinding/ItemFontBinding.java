/*
 * Wraps the item_font layout: a LinearLayout root with an AppCompatImageView and a TextView for
 * the font. The one- and two-argument inflate overloads default to a null parent and no attaching.
 * They forward to the three-argument form, which inflates, optionally attaches, and passes the
 * root to bind. bind also accepts a root inflated elsewhere.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView tvFont;

  public ItemFontBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.image = image;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the optional addView below is the only attach step; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, throwing ClassCastException for other types, and passes the
    // findViewById results for image and tv_font directly to the constructor.
    return new ItemFontBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.image),
        rootView.findViewById(R.id.tv_font));
  }
}
