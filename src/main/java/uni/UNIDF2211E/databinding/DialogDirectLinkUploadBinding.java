/*
 * Binds the dialog_direct_link_upload layout: three ThemeEditText fields plus cancel and OK texts
 * under a LinearLayout. inflate produces the tree and hands it to bind. bind fetches the five
 * children in a fixed order and either returns a fully populated binding or throws, so a binding
 * returned by bind has no null view.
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
import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogDirectLinkUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editUploadUrl;

  @NonNull
  public final ThemeEditText editDownloadUrlRule;

  @NonNull
  public final ThemeEditText editSummary;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout root;

  /**
   * The three ThemeEditText parameters share a type, so their order here must match the
   * constructor call in bind by hand.
   */
  public DialogDirectLinkUploadBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText editUploadUrl, @NonNull ThemeEditText editDownloadUrlRule, @NonNull ThemeEditText editSummary, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.root = rootView;
    this.editUploadUrl = editUploadUrl;
    this.editDownloadUrlRule = editDownloadUrlRule;
    this.editSummary = editSummary;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDirectLinkUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDirectLinkUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true the view
   * is added explicitly, which needs a non-null parent.
   */
  @NonNull
  public static DialogDirectLinkUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_direct_link_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDirectLinkUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a break leaves id pointing at the view that failed.
    // Example: if edit_summary is missing, the first two lookups succeed, id becomes
    // R.id.edit_summary and the block exits. The exception message then ends with that id's
    // resource name, and tv_cancel and tv_ok are never searched.
    int id;
    missingId: {
      id = R.id.edit_upload_url;
      ThemeEditText editUploadUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUploadUrl == null) {
        break missingId;
      }

      id = R.id.edit_download_url_rule;
      ThemeEditText editDownloadUrlRule = ViewBindings.findChildViewById(rootView, id);
      if (editDownloadUrlRule == null) {
        break missingId;
      }

      id = R.id.edit_summary;
      ThemeEditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new DialogDirectLinkUploadBinding((LinearLayout) rootView, editUploadUrl, editDownloadUrlRule, editSummary, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
