/*
 * Holds a LinearLayout root and two themed edit texts as final fields, exposing them to a dialog
 * through this binding. Instances come only from the constructor, which needs every view already
 * found by the caller, and getRoot returns that root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogPageKeyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editText1;

  @NonNull
  public final ThemeEditText editText2;

  public DialogPageKeyBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout llSearch, @NonNull ThemeEditText editText1,
                               @NonNull ThemeEditText editText2, @NonNull TextView seekBar1TextView, @NonNull TextView seekBar2TextView

  ) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
