/*
 * Inflates the dialog_font_select layout and binds its LinearLayout root, recycler view, toolbar
 * and three text views. Every inflate overload funnels into the three-argument one, which
 * inflates, optionally attaches, and then calls bind. bind finds each child by ID and passes it to
 * the constructor in the same order.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class DialogFontSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvTitle;

  public DialogFontSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvDefault,
      @NonNull TextView tvFolder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDefault = tvDefault;
    this.tvFolder = tvFolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogFontSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters without
    // adding the view; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_font_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontSelectBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; each findViewById
    // result goes straight to the matching constructor parameter.
    return new DialogFontSelectBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.tv_default),
        rootView.findViewById(R.id.tv_folder),
        rootView.findViewById(R.id.tv_title));
  }
}
