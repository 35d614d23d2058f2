/*
 * Binds the dialog_center_style layout: a LinearLayout root with two TextViews and a RecyclerView,
 * and the root is also exposed as root. inflate is the only factory. It inflates without a parent,
 * checks four ids in order, and ends in a NullPointerException that names the first one missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class DialogCenterStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final RecyclerView recyclerView;

  /** The root under the name ReadStyleDialog2 uses. */
  @NonNull
  public final LinearLayout root;

  public DialogCenterStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeText,
      @NonNull TextView refuseText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.refuseText = refuseText;
    this.recyclerView = recyclerView;
    this.root = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params.
    View root = inflater.inflate(R.layout.dialog_center_style, null, false);

    // id tracks the lookup in progress so the failure path below can name it.
    int id;
    missingId: {
      id = R.id.agree;
      TextView agreeText = ViewBindings.findChildViewById(root, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuseText = ViewBindings.findChildViewById(root, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title id comes from the ad library's resources
      id = pro.elrevio.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all four checks pass; the root must be a LinearLayout for the cast.
      return new DialogCenterStyleBinding((LinearLayout) root, agreeText, refuseText, recyclerView);
    }
    // For example, if rv_style is missing, id still holds R.id.rv_style and its full resource name
    // ends the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
