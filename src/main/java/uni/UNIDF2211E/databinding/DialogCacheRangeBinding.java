/*
 * Binds the views of dialog_cache_range: two text fields, two clickable labels and the
 * LinearLayout root. Three inflate overloads all narrow to the full one, which inflates detached,
 * attaches by hand when asked and hands the root to bind. bind checks four ids in order and
 * throws, naming the first one missing. root and rootView are the same object, and getRoot returns
 * it typed as LinearLayout, so callers need no cast.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

public final class DialogCacheRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView agree;

  /**
   * An alias of rootView set in the constructor, not a separate argument or lookup.
   */
  @NonNull
  public final LinearLayout root;

  public DialogCacheRangeBinding(@NonNull LinearLayout rootView, @NonNull EditText etStart, @NonNull EditText etEnd, @NonNull TextView refuse, @NonNull TextView agree) {
    this.rootView = rootView;
    this.root = rootView;
    this.etStart = etStart;
    this.etEnd = etEnd;
    this.refuse = refuse;
    this.agree = agree;
  }

  /**
   * The return type is narrowed from View to LinearLayout, which is allowed as a covariant
   * override of the interface method.
   */
  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCacheRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCacheRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // This form never attaches; the parent only lets the inflater build layout params for the
    // root.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogCacheRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cache_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCacheRangeBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order: etStart, etEnd, refuse, agree. The first null leaves the block with
    // id naming that view.
    missingId: {
      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogCacheRangeBinding((LinearLayout) rootView, etStart, etEnd, refuse, agree);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
