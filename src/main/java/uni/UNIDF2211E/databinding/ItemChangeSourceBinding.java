/*
 * Inflates the item_change_source row and binds its three text views, checking each lookup so that
 * a missing id fails fast with its resource name. The three-argument inflate delegates to the
 * two-argument one and then, if asked, adds the finished root to parent. rootAlias is the root
 * itself cast to LinearLayout, so rootView and rootAlias are one object.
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
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  /**
   * Stores the views as given; inflate has already confirmed each one is non-null.
   */
  public ItemChangeSourceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates with the checked lookups of inflate(inflater, parent), then attaches the row if asked. */
  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // All lookups run before any attaching, so a missing child throws and parent is left
    // unchanged.
    ItemChangeSourceBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only provides layout params; attaching is left to the
    // caller or to the three-argument overload.
    View rootView = inflater.inflate(R.layout.item_change_source, parent, false);
    // Each required child sets id first so a failed lookup can report its resource name.
    int id;
    missingId: {
      // The cast runs before any child lookup and throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout rootAlias = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      return new ItemChangeSourceBinding((LinearLayout) rootView, rootAlias, tvAuthor, tvLast,
          tvOrigin);
    }
    // Reached only by a break. For example, if tv_author was found but tv_last was not, id names
    // tv_last and tv_origin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
