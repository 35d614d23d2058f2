/*
 * Inflates the item_group_manage row and binds its group, edit and delete text views under a
 * LinearLayout root. inflate checks the three children in order, and the first one missing aborts
 * with a NullPointerException carrying its resource name. The constructor runs only once every
 * check has passed. getRoot returns the unattached root for the caller to place.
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

public final class ItemGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  /**
   * Stores the views as given; inflate is the path that confirms each one exists first.
   */
  public ItemGroupManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false: parent only supplies layout params, and the caller must attach the
    // returned root.
    View rootView = inflater.inflate(R.layout.item_group_manage, parent, false);
    // Each required child sets id first so a failed lookup can report its resource name.
    int id;
    // A failed lookup breaks to the error path; reaching the return means all three children were
    // found.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a non-LinearLayout root throws
      // ClassCastException here.
      return new ItemGroupManageBinding((LinearLayout) rootView, tvDel, tvEdit, tvGroup);
    }
    // Reached only through a break; for example, a missing tv_del stops at the first check and
    // neither tv_edit nor tv_group is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
