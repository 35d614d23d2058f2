package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a history row: an icon and text inside an inner LinearLayout named item, under the root.
 */
public final class ItemHistoryTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView text;

  public ItemHistoryTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout item, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
