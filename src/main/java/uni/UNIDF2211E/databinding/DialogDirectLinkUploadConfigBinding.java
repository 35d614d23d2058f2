/*
 * Holds a LinearLayout root with a toolbar, three themed edit texts and three accent text views as
 * final fields, so callers reach them without searching the hierarchy.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editText1;

  @NonNull
  public final ThemeEditText editText2;

  @NonNull
  public final ThemeEditText editText3;

  @NonNull
  public final Toolbar toolbar;

    /**
     * The three accent text views are set only through the constructor and, like every field here,
     * are final, so a binding cannot be pointed at other views later.
     */
    @NonNull
    public final AccentTextView accentTextView1;
    @NonNull
    public final AccentTextView accentTextView2;
    @NonNull
    public final AccentTextView accentTextView3;

  /**
   * Arguments are stored in the order given without any lookup, so whoever builds the binding must
   * already have found each view, non-null as the annotations require.
   */
  public DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText editText1, @NonNull ThemeEditText editText2,
      @NonNull ThemeEditText editText3, @NonNull Toolbar toolbar, @NonNull AccentTextView accentTextView1, @NonNull AccentTextView accentTextView2, @NonNull AccentTextView accentTextView3) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.toolbar = toolbar;
    this.accentTextView1 = accentTextView1;
    this.accentTextView2 = accentTextView2;
    this.accentTextView3 = accentTextView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
