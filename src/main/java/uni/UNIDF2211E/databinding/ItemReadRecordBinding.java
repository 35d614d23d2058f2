/*
 * Binds the item_read_record row, a LinearLayout holding a cover image and a name text. inflate
 * can add the row to its parent before it looks up iv_cover and tv_name, and it throws a
 * NullPointerException naming the first id not found. Each view is exposed under two field names
 * that refer to the same object.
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

public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView cover;

  @NonNull
  public final TextView title;

  /** The cover (iv_cover) and the book name (tv_name) under their callers' names. */
  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final TextView tvName;

  public ItemReadRecordBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView cover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    // The alias fields get the same objects as cover and title, so a change made through either
    // name affects the same view.
    this.ivCover = cover;
    this.tvName = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, when asked, adds the row afterwards with addView; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_read_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup so the shared error path below names whichever lookup failed,
    // for example R.id.tv_name when the cover is found but the name is not.
    int id = R.id.iv_cover;
    NiceImageView ivCover = ViewBindings.findChildViewById(root, id);
    if (ivCover != null) {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(root, id);
      if (tvName != null) {
        return new ItemReadRecordBinding((LinearLayout) root, ivCover, tvName);
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
