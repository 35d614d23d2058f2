package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import java.util.Objects;

/**
 * A view binding class for the layout resource {@code item_log.xml}.
 */
public final class ItemLogBinding implements ViewBinding {
  /**
   * The layout resource root view, a {@code TextView}.
   */
  @NonNull
  public final TextView rootView;

  /**
   * The same {@code TextView} as the root view.
   */
  @NonNull
  public final TextView textView;

  /**
   * Both arguments are the same TextView when built by inflate, because the layout root is the
   * text view itself.
   */
  public ItemLogBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching. Passing the parent still lets the root's layout params resolve
    // against it.
    View root = inflater.inflate(R.layout.item_log, parent, false);
    // Fails with a message naming rootView rather than later on the cast.
    Objects.requireNonNull(root, "rootView");

    // The cast requires item_log's root element to be a TextView. Any other root throws
    // ClassCastException.
    TextView textView = (TextView) root;

    return new ItemLogBinding((TextView) root, textView);
  }
}
