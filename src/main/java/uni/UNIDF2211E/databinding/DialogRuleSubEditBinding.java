package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

/**
 * Holds the name and regex inputs and a type spinner under a LinearLayout root. There is no bind
 * or inflate here, so callers must supply every view.
 */
public final class DialogRuleSubEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editName;

  @NonNull
  public final ThemeEditText editRegex;

  @NonNull
  public final AppCompatSpinner spType;

  public DialogRuleSubEditBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText editName,
      @NonNull ThemeEditText editRegex, @NonNull AppCompatSpinner spType) {
    this.rootView = rootView;
    this.editName = editName;
    this.editRegex = editRegex;
    this.spType = spType;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
