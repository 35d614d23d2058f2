/*
 * Wraps the item_download layout: a LinearLayout root with three text views. The one- and
 * two-argument inflate calls fill in a null parent and no attaching. The three-argument form then
 * inflates and passes the root to bind.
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

import com.example.flutter_utilapp.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as TextView, so bind delivers the layout's iv_download view as a TextView.
   */
  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  public ItemDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDownload,
      @NonNull TextView tvDownload,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. A true attachToParent
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // The three lookups are passed by position, and all are TextViews. The argument order must
    // stay iv_download, tv_download, tv_name to match the constructor.
    return new ItemDownloadBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_download),
        rootView.findViewById(R.id.tv_download),
        rootView.findViewById(R.id.tv_name));
  }
}
