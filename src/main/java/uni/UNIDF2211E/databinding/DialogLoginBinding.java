/*
 * Holds a LinearLayout root with a toolbar and a FlexboxLayout as final fields, so a dialog can
 * reach the flexbox container and the toolbar directly. It is built only through its constructor,
 * and getRoot returns the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final Toolbar toolbar;

  public DialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
