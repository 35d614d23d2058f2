/*
 * Holds the views of a source-search dialog: a LinearLayout root, a title TextView, an ImageView,
 * an inner LinearLayout, a second TextView and a FastScrollRecyclerView. The constructor stores
 * these six and also copies the root and two TextViews into alias fields, so those three views
 * have two names each. Nothing here inflates views or looks them up.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class DialogCenterSearchSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /** The same views under the names SearchSourceDialog uses. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView refuseText;

  public DialogCenterSearchSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView iconImage,
      @NonNull LinearLayout searchLayout, @NonNull TextView emptyText,
      @NonNull FastScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.searchLayout = searchLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    // The alias copies share the same objects, so there is still one root and one of each
    // TextView.
    this.root = rootView;
    this.agreeText = titleText;
    this.refuseText = emptyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
