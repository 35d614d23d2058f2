/*
 * Wraps the item_cover layout: a LinearLayout root holding a CoverImageView and a TextView label.
 * The shorter inflate overloads default to a null parent and no attaching, then forward to the
 * full one. The full one inflates, optionally attaches, and passes the root to bind, which builds
 * the binding. bind can also wrap a root inflated elsewhere.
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

import uni.UNIDF2211E.ui.widget.image.CoverImageView;

public final class ItemCoverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final TextView label;

  public ItemCoverBinding(@NonNull LinearLayout rootView,
      @NonNull CoverImageView coverImage,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the optional addView below is the only place the root joins
    // parent; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, which throws ClassCastException for any other type, and
    // fetches cover_image and label with findViewById, passing the results straight to the
    // constructor.
    return new ItemCoverBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cover_image),
        rootView.findViewById(R.id.label));
  }
}
