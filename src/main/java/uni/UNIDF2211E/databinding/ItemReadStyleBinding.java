package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

/**
 * container and rootView are the same FrameLayout. Only the two image views are looked up by id.
 */
public final class ItemReadStyleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivDui;

  @NonNull
  public final NiceImageView styleImage;

  public ItemReadStyleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivDui,
      @NonNull NiceImageView styleImage) {
    this.rootView = rootView;
    this.container = container;
    this.ivDui = ivDui;
    this.styleImage = styleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemReadStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleBinding bind(@NonNull View rootView) {
    return new ItemReadStyleBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.iv_dui),
        rootView.findViewById(R.id.style_image));
  }
}
