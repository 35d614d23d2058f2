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

/**
 * Holds one change-source row, with its three text views and the root exposed a second time as
 * rootAlias.
 */
public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  public ItemChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuthor,
      @NonNull TextView tvLast,
      @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    return new ItemChangeSourceBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_author),
        rootView.findViewById(R.id.tv_last),
        rootView.findViewById(R.id.tv_origin));
  }
}
