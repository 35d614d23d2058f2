/*
 * Binds the views of activity_upgrade to typed final fields: six text views and two buttons under
 * a LinearLayout root. inflate inflates the layout without attaching it, adds the root to the
 * parent by hand when asked, then passes the root to bind. bind looks up each view by id in a
 * fixed order and throws before building any object, naming the first id that is missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the upgrade window: labels of the new version, its notes and the two buttons.
 */
public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button start;

  /**
   * Assigns the views one to one with no checks; the guarantee that none is null comes only from
   * bind.
   */
  public ActivityUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView version, @NonNull TextView size, @NonNull TextView time,
      @NonNull TextView tv, @NonNull TextView content, @NonNull Button cancel,
      @NonNull Button start) {
    this.rootView = rootView;
    this.title = title;
    this.version = version;
    this.size = size;
    this.time = time;
    this.tv = tv;
    this.content = content;
    this.cancel = cancel;
    this.start = start;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; the manual addView below attaches the root, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this labelled block early with id set to the view that failed, and
    // execution falls through to the throw.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityUpgradeBinding((LinearLayout) rootView, title, version, size, time, tv,
          content, cancel, start);
    }
    // Converts the numeric id into its resource name so the exception reports, for example, that
    // start is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
