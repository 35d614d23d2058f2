/*
 * Holds a LinearLayout root together with its themed edit text and toolbar, so callers reach these
 * views through final fields instead of looking them up. Instances come only from the constructor,
 * and getRoot hands back the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final Toolbar toolbar;

  public DialogContentEditBinding(@NonNull LinearLayout rootView, @NonNull ThemeEditText editText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
