/*
 * Holds a LinearLayout root with a title TextView, an EditText, a label TextView and a hint
 * TextView. Four of these five views also have a second field name. The constructor copies the
 * root and three TextView references into the alias fields, while the EditText keeps only its main
 * name.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterDaoruSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText sourceEdit;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  /** The same views under the names ImportSourceDialog uses. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView refuseText;

  public DialogCenterDaoruSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull EditText sourceEdit, @NonNull TextView labelText,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.sourceEdit = sourceEdit;
    this.labelText = labelText;
    this.hintText = hintText;
    // The aliases are plain copies of references, so they share state with the main fields and
    // nothing is looked up again.
    this.root = rootView;
    this.agreeText = titleText;
    this.localText = labelText;
    this.refuseText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
