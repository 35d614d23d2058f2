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
 * Holds one chapter row, with the download text, the chapter name and the root again as rootAlias.
 */
public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCached;

  @NonNull
  public final TextView tvChapterName;

  public ItemChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCached,
      @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.tvCached = tvCached;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListBinding bind(@NonNull View rootView) {
    return new ItemChapterListBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.tv_cached),
        rootView.findViewById(R.id.tv_chapter_name));
  }
}
