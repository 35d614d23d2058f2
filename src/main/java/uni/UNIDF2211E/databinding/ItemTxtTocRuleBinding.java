/*
 * Builds a binding for the item_txt_toc_rule layout: a linear-layout root holding a themed
 * checkbox, an image, a menu-more image and a themed switch. The three inflate overloads all lead
 * into the three-argument one. That method inflates the view unattached, adds the root to parent
 * when asked, and then calls bind. bind fetches each child with findViewById without checking the
 * result, so a missing ID leaves that field null instead of throwing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

public final class ItemTxtTocRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkBox;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView ivMenuMore;

  @NonNull
  public final ThemeSwitch swtEnabled;

  public ItemTxtTocRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkBox,
      @NonNull AppCompatImageView imageFirst,
      @NonNull AppCompatImageView ivMenuMore,
      @NonNull ThemeSwitch swtEnabled) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageFirst = imageFirst;
    this.ivMenuMore = ivMenuMore;
    this.swtEnabled = swtEnabled;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTxtTocRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTxtTocRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemTxtTocRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached and then attached separately below, so one path
    // handles both cases.
    View root = inflater.inflate(R.layout.item_txt_toc_rule, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTxtTocRuleBinding bind(@NonNull View rootView) {
    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    // findViewById searches the root and its whole subtree for each ID.
    return new ItemTxtTocRuleBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.check_box),
        rootView.findViewById(R.id.image_first),
        rootView.findViewById(R.id.iv_menu_more),
        rootView.findViewById(R.id.swt_enabled));
  }
}
