/*
 * Binds the item_import_book layout, a LinearLayout root with a check box and a size text view.
 * The inflate overloads narrow down to the three-argument one, which inflates, attaches on request
 * and calls bind.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ItemImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvSize;

  public ItemImportBookBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemImportBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and attaching with addView keeps the parent's layout
    // params while adding the view only when asked. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportBookBinding bind(@NonNull View rootView) {
    // The cast demands a LinearLayout root. The check box is looked up first and the size text
    // second, the order the constructor expects.
    return new ItemImportBookBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cb_select),
        rootView.findViewById(R.id.tv_size));
  }
}
