/*
 * Holds a LinearLayout root and nine child views of a bookmark dialog layout. Only bind builds it
 * from a view. bind checks each required id in a fixed order inside a labelled block. A missing
 * view ends the block early, so one shared exit can report which id was absent.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class DialogBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookTextLabel;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView footerLeftIcon;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  public DialogBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTextLabel,
      @NonNull EditText contentEdit, @NonNull LinearLayout addLayout, @NonNull TextView cancelText,
      @NonNull ImageView footerLeftIcon, @NonNull TextView numText, @NonNull TextView okText,
      @NonNull TextView saveText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bookTextLabel = bookTextLabel;
    this.contentEdit = contentEdit;
    this.addLayout = addLayout;
    this.cancelText = cancelText;
    this.footerLeftIcon = footerLeftIcon;
    this.numText = numText;
    this.okText = okText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookmarkBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Leaving this block without returning means a required view was missing; the return inside is
    // the only way to succeed.
    missingId: {
      id = R.id.edit_book_text;
      // Field and id names differ here: this TextView comes from edit_book_text, and later the
      // ImageView footerLeftIcon comes from tv_footer_left.
      TextView bookTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookTextLabel == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      ImageView footerLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_dex;
      View vDex = ViewBindings.findChildViewById(rootView, id);
      if (vDex == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast needs the root itself to be a
      // LinearLayout.
      return new DialogBookmarkBinding((LinearLayout) rootView, bookTextLabel, contentEdit,
          addLayout, cancelText, footerLeftIcon, numText, okText, saveText, titleText);
    }
    // Turns the numeric id into its full resource name. For example, if ll_add is missing after
    // the first two lookups succeeded, id still holds R.id.ll_add and the message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException rather than as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
