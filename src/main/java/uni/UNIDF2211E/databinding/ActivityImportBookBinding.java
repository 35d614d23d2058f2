/*
 * Binds the activity_import_book layout. The three inflate overloads reduce to one that inflates,
 * attaches the root to a parent if asked and calls bind. bind passes nine findViewById results to
 * the public constructor in parameter order. Lookups are not checked, so a view missing from the
 * layout leaves its field null instead of failing. getRoot returns the root typed as a
 * LinearLayout.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at refresh_progress_bar must be a RefreshProgressBar or a subclass; bind casts the
   * lookup to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final TextView tvAddToShelf;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectFolder;

  public ActivityImportBookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull TextView tvAddToShelf,
      @NonNull TextView tvCount,
      @NonNull TextView tvPath,
      @NonNull TextView tvRefresh,
      @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectFolder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.tvAddToShelf = tvAddToShelf;
    this.tvCount = tvCount;
    this.tvPath = tvPath;
    this.tvRefresh = tvRefresh;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectFolder = tvSelectFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false makes the inflater build the root's LayoutParams without attaching
    // it. The addView below attaches only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    // The six TextView lookups at the end share one type, so reordering them here would compile
    // yet bind, for example, tvRefresh to the view with ID tv_path.
    return new ActivityImportBookBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.refresh_progress_bar),
        rootView.findViewById(R.id.tv_add_to_shelf),
        rootView.findViewById(R.id.tv_count),
        rootView.findViewById(R.id.tv_path),
        rootView.findViewById(R.id.tv_refresh),
        rootView.findViewById(R.id.tv_select_all),
        rootView.findViewById(R.id.tv_select_folder));
  }
}
