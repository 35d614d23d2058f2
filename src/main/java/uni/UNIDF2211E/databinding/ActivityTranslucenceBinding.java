/*
 * Inflates the activity_translucence layout without a parent and binds its ConstraintLayout root
 * and its single RotateLoading child. inflate is the only factory; it requires rotate_loading and
 * otherwise throws a NullPointerException carrying that id's resource name.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  /** The same view; the import screens call it loadingView. */
  @NonNull
  public final RotateLoading loadingView;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    // loadingView is set to the same object as rotateLoading, so any change made through either
    // field affects one view.
    this.loadingView = rotateLoading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_translucence, null, false);
    int id;
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(root, id);
      if (rotateLoading == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that type.
      return new ActivityTranslucenceBinding((ConstraintLayout) root, rotateLoading);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
