/*
 * Groups a FrameLayout root with a rotating loading indicator and a text view, so a dialog can
 * reach both through direct final fields. It is built only through its constructor, and getRoot
 * returns the frame root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RotateLoading loading;

  @NonNull
  public final TextView textView;

  public DialogDictBinding(@NonNull FrameLayout rootView, @NonNull RotateLoading loading,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loading = loading;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
