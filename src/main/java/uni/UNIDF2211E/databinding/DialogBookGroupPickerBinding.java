package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the book group picker dialog: a list, a toolbar and cancel and confirm texts
 * under a LinearLayout root.
 */
public final class DialogBookGroupPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Takes already-found views and keeps them unchanged for the life of the binding.
   */
  public DialogBookGroupPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  /**
   * Returns the LinearLayout root given at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
