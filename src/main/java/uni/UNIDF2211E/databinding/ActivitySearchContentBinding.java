package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * Groups the search input, list, progress bar and status views of one screen.
 */
public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Six arguments, stored unchanged; editText and textView differ only by type, so keep the order.
   */
  public ActivitySearchContentBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar progressBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
