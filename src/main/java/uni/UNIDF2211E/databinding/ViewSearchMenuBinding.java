/*
 * Binds the search-menu layout's six children and its ConstraintLayout root to final fields. All
 * inflate overloads funnel into the three-argument one. It inflates R.layout.view_search_menu
 * detached, attaches it to the parent only when asked, then calls bind. bind casts the root, finds
 * each child by ID and passes all seven views to the constructor in field order.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton searchFab;

  @NonNull
  public final FloatingActionButton scanFab;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * The two FloatingActionButton parameters share a type, as do the two LinearLayout ones, so a
   * swap compiles but binds the wrong view.
   */
  public ViewSearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton searchFab, @NonNull FloatingActionButton scanFab,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull TextView labelText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchFab = searchFab;
    this.scanFab = scanFab;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewSearchMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while attaching stays
    // under this method's control.
    View root = inflater.inflate(R.layout.view_search_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchMenuBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so a root that is not a ConstraintLayout fails at
    // this cast, with ClassCastException, before any lookup runs.
    return new ViewSearchMenuBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.search_fab),
        rootView.findViewById(R.id.scan_fab),
        rootView.findViewById(R.id.left_panel),
        rootView.findViewById(R.id.right_panel),
        rootView.findViewById(R.id.label_text),
        rootView.findViewById(R.id.divider));
  }
}
