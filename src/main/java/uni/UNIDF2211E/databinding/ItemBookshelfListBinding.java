/*
 * Inflates the item_bookshelf_list row and gathers its child views into one immutable holder.
 * inflate looks up seventeen required child ids in a fixed order. The first id it cannot find
 * stops construction with a NullPointerException that names that resource. Only when every lookup
 * succeeds is the constructor called. The root is cast to FrameLayout and stored as both rootView
 * and flListParent, and getRoot hands it back for the caller to attach.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.example.flutter_utilapp.R;
import com.lihang.ShadowLayout;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * Holds fourteen final view references, each set once in the constructor; the binding keeps no
 * other state.
 */
public final class ItemBookshelfListBinding implements ViewBinding {
  /**
   * Root of the inflated row; inflate passes this same object as flListParent too.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout flDownload;

  @NonNull
  public final FrameLayout flDownloadNow;

  /**
   * When built by inflate this is the same FrameLayout as rootView, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final FrameLayout flListParent;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final RotateLoading rlLoading;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Bound to R.id.tv_read_to and looked up as an ImageView.
   */
  @NonNull
  public final ImageView tvReadTo;

  @NonNull
  public final ImageView vwSelect;

  /**
   * Stores the views exactly as given, with no checks of its own; inflate is the path that
   * verifies every required child exists before calling this.
   */
  public ItemBookshelfListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout flDownload,
      @NonNull FrameLayout flDownloadNow, @NonNull FrameLayout flListParent,
      @NonNull FrameLayout flSelect, @NonNull NiceImageView ivCover,
      @NonNull RotateLoading rlLoading, @NonNull TextView tvAuthor, @NonNull TextView tvDownload,
      @NonNull TextView tvLast, @NonNull TextView tvName, @NonNull TextView tvProgress,
      @NonNull ImageView tvReadTo, @NonNull ImageView vwSelect) {
    this.rootView = rootView;
    this.flDownload = flDownload;
    this.flDownloadNow = flDownloadNow;
    this.flListParent = flListParent;
    this.flSelect = flSelect;
    this.ivCover = ivCover;
    this.rlLoading = rlLoading;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvLast = tvLast;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReadTo = tvReadTo;
    this.vwSelect = vwSelect;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout root, which inflate never attaches, so the caller adds it to a list
    // or container.
    return rootView;
  }

  @NonNull
  public static ItemBookshelfListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only supplies layout parameters for the root and the view is
    // not added to it; a null parent leaves the root without them.
    View rootView = inflater.inflate(R.layout.item_bookshelf_list, parent, false);
    // Each required child sets id first so a failed lookup can report its resource name.
    int id;
    // Labeled block: a failed lookup breaks straight to the error path below, so the constructor
    // runs only when all seventeen children were found.
    missingId: {
      id = R.id.fl_download;
      LinearLayout flDownload = ViewBindings.findChildViewById(rootView, id);
      if (flDownload == null) {
        break missingId;
      }

      id = R.id.fl_download_now;
      FrameLayout flDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadNow == null) {
        break missingId;
      }

      id = R.id.fl_has_new;
      FrameLayout flHasNew = ViewBindings.findChildViewById(rootView, id);
      if (flHasNew == null) {
        break missingId;
      }

      id = R.id.fl_select;
      FrameLayout flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_download;
      GifView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_more_list;
      ImageView ivMoreList = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreList == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RotateLoading rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.sl_bottom;
      ShadowLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_read_to;
      ImageView tvReadTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTo == null) {
        break missingId;
      }

      id = R.id.vw_select;
      ImageView vwSelect = ViewBindings.findChildViewById(rootView, id);
      if (vwSelect == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once for rootView and once for flListParent; a
      // layout whose root is another type throws ClassCastException here, after every lookup has
      // succeeded.
      return new ItemBookshelfListBinding((FrameLayout) rootView, flDownload, flDownloadNow,
          (FrameLayout) rootView, flSelect, ivCover, rlLoading, tvAuthor, tvDownload, tvLast,
          tvName, tvProgress, tvReadTo, vwSelect);
    }
    // Reached only through a break, with id still holding the first missing child. For example, if
    // tv_name is absent, fl_download through tv_last were found and id is R.id.tv_name, so
    // getResourceName yields that id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
