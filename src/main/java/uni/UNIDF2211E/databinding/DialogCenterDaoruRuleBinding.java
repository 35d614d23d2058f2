/*
 * Holds a LinearLayout root with a title TextView, an EditText and a hint TextView, and each of
 * them can be reached under two field names. The constructor fills four main fields and four
 * aliases from the same four arguments, so both names refer to one view object.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogCenterDaoruRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText ruleEdit;

  @NonNull
  public final TextView hintText;

  /** The same views under the names ImportRuleDialog and its listeners use. */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextView refuseText;

  public DialogCenterDaoruRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull EditText ruleEdit, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ruleEdit = ruleEdit;
    this.hintText = hintText;
    // Each alias receives the same reference as a main field, and no extra view is created.
    this.root = rootView;
    this.agreeText = titleText;
    this.editInput = ruleEdit;
    this.refuseText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
