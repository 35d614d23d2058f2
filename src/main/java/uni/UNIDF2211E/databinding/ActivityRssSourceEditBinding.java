/*
 * Holds a LinearLayout root, four ThemeCheckBox views and a RecyclerView as final fields. There is
 * no inflate or bind method, so a caller must find all six views and pass them to the constructor
 * in the order checkBox1 to checkBox4, then the list. The constructor stores them as given.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox1;

  @NonNull
  public final ThemeCheckBox checkBox2;

  @NonNull
  public final ThemeCheckBox checkBox3;

  @NonNull
  public final ThemeCheckBox checkBox4;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkBox1, @NonNull ThemeCheckBox checkBox2,
      @NonNull ThemeCheckBox checkBox3, @NonNull ThemeCheckBox checkBox4,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
