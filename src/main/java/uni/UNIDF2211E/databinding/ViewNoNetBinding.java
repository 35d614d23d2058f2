/*
 * Wraps a no-network screen whose RelativeLayout root must contain R.id.tv_no_net. bind checks
 * that this child exists and throws NullPointerException with its resource name if it does not,
 * but the binding keeps only the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ViewNoNetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewNoNetBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetBinding bind(@NonNull View rootView) {
    // The cast runs before the child check, so a root that is not a RelativeLayout fails first,
    // with ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;
    TextView tvNoNet = ViewBindings.findChildViewById(rootView, R.id.tv_no_net);
    if (tvNoNet == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_no_net)));
    }

    return new ViewNoNetBinding(layout);
  }
}
