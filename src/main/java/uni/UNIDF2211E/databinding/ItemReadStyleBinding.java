/*
 * Binds the item_read_style tile, whose FrameLayout root also serves as the container field, along
 * with a check icon (iv_dui) and a style image (iv_style). inflate creates the tile detached,
 * looks up both children and throws a NullPointerException naming the first missing id. The
 * three-argument inflate wraps it and can add the tile to a parent, and the check icon is also
 * reachable as ivDui.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView duiIcon;

  @NonNull
  public final NiceImageView styleImage;

  /** The check mark under the name the style adapters use. */
  @NonNull
  public final AppCompatImageView ivDui;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView duiIcon, @NonNull NiceImageView styleImage) {
    this.rootView = rootView;
    this.container = container;
    this.duiIcon = duiIcon;
    this.styleImage = styleImage;
    // ivDui is assigned the same instance as duiIcon, and both fields are final, so they always
    // refer to one view.
    this.ivDui = duiIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_read_style, parent, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // Any failed lookup breaks out of this block to the shared throw, with id still naming the
    // view that was not found.
    missingId: {
      // The container is the root itself rather than a child, so it needs no lookup and cannot be
      // missing.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_dui;
      AppCompatImageView duiIcon = ViewBindings.findChildViewById(rootView, id);
      if (duiIcon == null) {
        break missingId;
      }

      id = R.id.iv_style;
      NiceImageView styleImage = ViewBindings.findChildViewById(rootView, id);
      if (styleImage == null) {
        break missingId;
      }

      return new ItemReadStyleBinding((FrameLayout) rootView, container, duiIcon, styleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    ItemReadStyleBinding binding = inflate(inflater, parent);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
