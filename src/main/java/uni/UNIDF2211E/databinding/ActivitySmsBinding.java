/*
 * Binds the activity_sms layout, which has a FrameLayout root, to its text view and its button.
 * inflate either defaults to no parent or takes parent and attach flag explicitly. bind then
 * requires content and start and throws a NullPointerException naming the first missing id. Each
 * view can be reached under two field names.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /** The same views under the layout-id names SmsActivity uses. */
  @NonNull
  public final TextView content;

  @NonNull
  public final Button start;

  /**
   * The text view comes before the button here, which is the order in which bind passes content
   * and start.
   */
  public ActivitySmsBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull Button button) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
    this.content = textView;
    this.start = button;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching is the separate addView step,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked before start, so when both are missing the message names content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      return new ActivitySmsBinding((FrameLayout) rootView, content, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
