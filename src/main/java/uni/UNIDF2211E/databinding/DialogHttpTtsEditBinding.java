/*
 * Holds a LinearLayout root with a toolbar, six code views and one themed edit text as final
 * fields. It has no inflate or bind, so the caller finds each view and passes it to the
 * constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.code.CodeView;

public final class DialogHttpTtsEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CodeView codeView1;

  @NonNull
  public final CodeView codeView2;

  @NonNull
  public final CodeView codeView3;

  @NonNull
  public final CodeView codeView4;

  @NonNull
  public final CodeView codeView5;

  @NonNull
  public final ThemeEditText editText;

  @NonNull
  public final CodeView codeView6;

  /**
   * Parameter order matters: the edit text sits between codeView5 and codeView6, so a caller
   * listing views in field order must keep that position.
   */
  public DialogHttpTtsEditBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CodeView codeView1, @NonNull CodeView codeView2, @NonNull CodeView codeView3,
      @NonNull CodeView codeView4, @NonNull CodeView codeView5, @NonNull ThemeEditText editText,
      @NonNull CodeView codeView6) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.codeView1 = codeView1;
    this.codeView2 = codeView2;
    this.codeView3 = codeView3;
    this.codeView4 = codeView4;
    this.codeView5 = codeView5;
    this.editText = editText;
    this.codeView6 = codeView6;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
