/*
 * Binds the item_fenlei_child row, giving a LinearLayout root with a cover image and name, author
 * and intro text views. Because the constructor is private, instances come only from bind, either
 * directly or through inflate. bind checks four required children in order and throws a
 * NullPointerException naming the first missing one. inflate inflates the layout unattached,
 * optionally adds it to parent, then delegates to bind.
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
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * A book row of a category list: cover, name, author and intro.
 */
public final class ItemFenleiChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Private, so every instance comes through bind, which has already verified each view is
   * present.
   */
  private ItemFenleiChildBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvAuthor, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvAuthor = tvAuthor;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenleiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the root is added only by the explicit addView below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_fenlei_child, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any item_fenlei_child root, not only one from inflate. It checks iv_cover, tv_name,
   * tv_author and tv_introduce in that order and stops at the first absent one.
   */
  @NonNull
  public static ItemFenleiChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // Cast happens only after all four lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemFenleiChildBinding((LinearLayout) rootView, ivCover, tvName, tvAuthor,
          tvIntroduce);
    }
    // For example, if iv_cover and tv_name are found but tv_author is not, id is R.id.tv_author
    // and tv_introduce is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
