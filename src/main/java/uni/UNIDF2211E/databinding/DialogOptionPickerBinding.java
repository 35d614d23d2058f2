/*
 * Binds the dialog_option_picker layout, which has two CheckBoxes and refuse and agree texts under
 * a LinearLayout root. inflate creates the view tree and passes it to bind. bind resolves the four
 * children and throws a NullPointerException naming the first one it cannot find. Callers of bind
 * therefore get either every view or an exception, never a partly filled binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;

public final class DialogOptionPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox recommendCheckBox;

  @NonNull
  public final CheckBox readRecordCheckBox;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView agree;

  @NonNull
  public final LinearLayout root;

  /**
   * recommendCheckBox and readRecordCheckBox share a type, as do refuse and agree, so their
   * positions must line up with the call in bind.
   */
  public DialogOptionPickerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox recommendCheckBox, @NonNull CheckBox readRecordCheckBox, @NonNull TextView refuse, @NonNull TextView agree) {
    this.rootView = rootView;
    this.root = rootView;
    this.recommendCheckBox = recommendCheckBox;
    this.readRecordCheckBox = readRecordCheckBox;
    this.refuse = refuse;
    this.agree = agree;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw. Passing parent while inflating
   * detached only shapes the layout params.
   */
  @NonNull
  public static DialogOptionPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionPickerBinding bind(@NonNull View rootView) {
    // Lookup order is recommend, read record, refuse, then agree. id always holds the id of the
    // lookup in progress, so if refuse is absent the message names refuse and agree is never
    // looked up.
    int id;
    missingId: {
      id = R.id.recommend_check_box;
      CheckBox recommendCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (recommendCheckBox == null) {
        break missingId;
      }

      id = R.id.read_record_check_box;
      CheckBox readRecordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (readRecordCheckBox == null) {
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

      return new DialogOptionPickerBinding((LinearLayout) rootView, recommendCheckBox, readRecordCheckBox, refuse, agree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
