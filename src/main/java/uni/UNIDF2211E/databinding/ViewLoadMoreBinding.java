/*
 * Binds a load-more row's spinner and message text to fields. bind checks each required child in
 * turn and throws NullPointerException naming the resource of the first one that is absent.
 * Otherwise it builds the binding around the root view as given, with no cast, so the root may be
 * of any View class.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RotateLoading loadingView;

  @NonNull
  public final TextView messageText;

  public ViewLoadMoreBinding(@NonNull View rootView, @NonNull RotateLoading loadingView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its ID and jump to the single throw below;
    // reaching the return skips that throw.
    missingId: {
      RotateLoading loadingView = ViewBindings.findChildViewById(rootView, R.id.rotate_loading);
      if (loadingView == null) {
        id = R.id.rotate_loading;
        break missingId;
      }

      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (messageText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      return new ViewLoadMoreBinding(rootView, loadingView, messageText);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
