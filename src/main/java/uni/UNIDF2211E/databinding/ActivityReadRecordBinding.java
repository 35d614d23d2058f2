/*
 * Connects the activity_read_record layout to typed fields. inflate builds the view tree without a
 * parent, looks up the back icon, the list and the clear text by id, and hands them to the
 * constructor. The first id that cannot be found ends the lookup, and its resource name is
 * reported in a NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivityReadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /** The back button (iv_back) and the clear button (tv_clear) under their callers' names. */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvClear;

  public ActivityReadRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    // ivBack and imageView hold the same object, as do tvClear and textView, so a listener set
    // through one name applies when the view is reached through the other.
    this.ivBack = imageView;
    this.tvClear = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller attaches the view somewhere.
    View root = inflater.inflate(R.layout.activity_read_record, null, false);
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the view that was missing;
      // for example, it is tv_clear when only the first two views were found.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(root, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(root, id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivityReadRecordBinding((LinearLayout) root, ivBack, recyclerView, tvClear);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
