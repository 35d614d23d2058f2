package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the rule import dialog: a title, the rule edit box and a hint.
 */
public final class DialogCenterDaoruRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText ruleEdit;

  @NonNull
  public final TextView hintText;

  /**
   * Keeps the given views unchanged.
   */
  public DialogCenterDaoruRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull EditText ruleEdit, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.ruleEdit = ruleEdit;
    this.hintText = hintText;
  }

  /**
   * Returns the LinearLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
