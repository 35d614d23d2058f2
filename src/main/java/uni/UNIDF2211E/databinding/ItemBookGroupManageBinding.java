/*
 * Binds item_book_group_manage, a LinearLayout row with a theme switch and two text views. Each
 * inflate overload funnels into the three-argument form. That form inflates without attaching,
 * adds the root to the parent if asked, and calls bind. bind casts the root and passes three
 * findViewById results straight to the constructor. getRoot is typed as LinearLayout, so callers
 * can use the row without a cast.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

/**
 * uni.UNIDF2211E.databinding.ItemBookGroupManageBinding
 */
public final class ItemBookGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSwitch themeSwitch;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  public ItemBookGroupManageBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeSwitch themeSwitch,
      @NonNull TextView tvEdit,
      @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.themeSwitch = themeSwitch;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated row itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_book_group_manage, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGroupManageBinding bind(@NonNull View rootView) {
    // Each findViewById result is passed on without a test, unlike the ViewBindings checks in
    // other binders; a root that is not a LinearLayout throws ClassCastException.
    return new ItemBookGroupManageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.theme_switch),
        rootView.findViewById(R.id.tv_edit),
        rootView.findViewById(R.id.tv_group));
  }
}
