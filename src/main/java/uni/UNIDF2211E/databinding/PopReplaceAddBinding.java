package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * The add-rule popup: add one rule, add several rules, cancel.
 */
public final class PopReplaceAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvCancel;

  private PopReplaceAddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSingle,
      @NonNull TextView tvMulti, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvSingle = tvSingle;
    this.tvMulti = tvMulti;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReplaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.pop_replace_add, null, false));
  }

  @NonNull
  public static PopReplaceAddBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so that the error message below can name the one that failed.
    int id;
    missingId: {
      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }
      id = R.id.tv_multi;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root; any other root view type throws ClassCastException.
      return new PopReplaceAddBinding((LinearLayout) rootView, tvSingle, tvMulti, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
