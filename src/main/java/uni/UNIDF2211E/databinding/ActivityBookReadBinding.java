/*
 * Binds the reading screen's activity_book_read layout. Its FrameLayout root holds the ReadView,
 * the ReadMenu and SearchMenu, two side images and two plain Views. Every inflate overload ends in
 * bind, which fills the fields by ID lookup and casts the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.book.read.ReadMenu;
import uni.UNIDF2211E.ui.book.read.SearchMenu;
import uni.UNIDF2211E.ui.book.read.page.ReadView;

public final class ActivityBookReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final View maskView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ReadMenu readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final SearchMenu searchMenu;

  public ActivityBookReadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView leftImage,
      @NonNull View maskView,
      @NonNull View overlayView,
      @NonNull ReadMenu readMenu,
      @NonNull ReadView readView,
      @NonNull ImageView rightImage,
      @NonNull SearchMenu searchMenu) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.maskView = maskView;
    this.overlayView = overlayView;
    this.readMenu = readMenu;
    this.readView = readView;
    this.rightImage = rightImage;
    this.searchMenu = searchMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Delegates with attach false, so the parent only provides layout params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is created detached. The optional addView below needs a non-null parent; when it is
    // skipped, attaching the root is left to the caller.
    View root = inflater.inflate(R.layout.activity_book_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout for this cast. maskView and overlayView are looked up as
    // plain View, so a view of any class matches them. The menus and ReadView must be those exact
    // types or subclasses of them.
    return new ActivityBookReadBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.left_image),
        rootView.findViewById(R.id.mask_view),
        rootView.findViewById(R.id.overlay_view),
        rootView.findViewById(R.id.read_menu),
        rootView.findViewById(R.id.read_view),
        rootView.findViewById(R.id.right_image),
        rootView.findViewById(R.id.search_menu));
  }
}
