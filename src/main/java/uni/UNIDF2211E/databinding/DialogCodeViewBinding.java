/*
 * Holds a LinearLayout root with a CodeView and a Toolbar. There is no inflate or bind here, so
 * the caller supplies all three views and the constructor only stores them.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.code.CodeView;

public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No lookups or null checks happen here.
   */
  public DialogCodeViewBinding(@NonNull LinearLayout rootView, @NonNull CodeView codeView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
