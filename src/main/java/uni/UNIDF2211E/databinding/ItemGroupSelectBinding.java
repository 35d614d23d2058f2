/*
 * Wraps the item_group_select layout: a LinearLayout root holding a ThemeCheckBox and an edit
 * TextView. The shorter inflate overloads supply a null parent and no attaching, then forward to
 * the full one. The full one inflates, optionally attaches, and hands the root to bind. bind also
 * wraps a root that was inflated elsewhere.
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

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbGroup;

  @NonNull
  public final TextView tvEdit;

  public ItemGroupSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbGroup,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.cbGroup = cbGroup;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the optional addView below is the only attach; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSelectBinding bind(@NonNull View rootView) {
    // Casts the root to LinearLayout, which throws ClassCastException for other types, and passes
    // the findViewById results for cb_group and tv_edit straight to the constructor.
    return new ItemGroupSelectBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cb_group),
        rootView.findViewById(R.id.tv_edit));
  }
}
