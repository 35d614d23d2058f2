/*
 * Binds the activity_book_source_new layout. The inflate overloads converge on one that inflates
 * without attaching, adds the root to a parent if asked and calls bind. bind hands twenty-one
 * findViewById results to the public constructor in parameter order. The EditText at et_search and
 * the CheckBox at select_all are each stored under two field names, so either name reaches the
 * same object. A view missing from the layout leaves its field null rather than failing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityBookSourceNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /** The same view as etSearch, under the name some callers use. */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDaoru;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHandleImportIndictor;

  @NonNull
  public final ImageView ivSoftLocalIndictor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed CheckBox, so the view at select_all must be a CheckBox or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox selectAll;

  /** The same view as selectAll, under the name the screen uses. */
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvHandImport;

  @NonNull
  public final TextView tvSoftLocal;

  @NonNull
  public final TextView tvImportNet;

  @NonNull
  public final TextView tvQrcode;

  @NonNull
  public final TextView tvEnableSelection;

  @NonNull
  public final TextView tvDisableAll;

  @NonNull
  public final TextView tvDeleteSelection;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCheckConfig;

  /**
   * Takes selectAll and etSearch once each and stores each in two fields, so there are two fewer
   * parameters than view fields (22 against 24).
   */
  public ActivityBookSourceNewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivDaoru,
      @NonNull ImageView ivDelete,
      @NonNull ImageView ivHandleImportIndictor,
      @NonNull ImageView ivSoftLocalIndictor,
      @NonNull RecyclerView recyclerView,
      @NonNull CheckBox selectAll,
      @NonNull TextView tvDisable,
      @NonNull TextView tvEnable,
      @NonNull TextView tvHandImport,
      @NonNull TextView tvSoftLocal,
      @NonNull TextView tvImportNet,
      @NonNull TextView tvQrcode,
      @NonNull TextView tvEnableSelection,
      @NonNull TextView tvDisableAll,
      @NonNull TextView tvDeleteSelection,
      @NonNull TextView tvExport,
      @NonNull TextView tvGroup,
      @NonNull TextView tvCheck,
      @NonNull TextView tvCheckConfig) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.searchInput = etSearch;
    this.ivBack = ivBack;
    this.ivDaoru = ivDaoru;
    this.ivDelete = ivDelete;
    this.ivHandleImportIndictor = ivHandleImportIndictor;
    this.ivSoftLocalIndictor = ivSoftLocalIndictor;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.cbAll = selectAll;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvHandImport = tvHandImport;
    this.tvSoftLocal = tvSoftLocal;
    this.tvImportNet = tvImportNet;
    this.tvQrcode = tvQrcode;
    this.tvEnableSelection = tvEnableSelection;
    this.tvDisableAll = tvDisableAll;
    this.tvDeleteSelection = tvDeleteSelection;
    this.tvExport = tvExport;
    this.tvGroup = tvGroup;
    this.tvCheck = tvCheck;
    this.tvCheckConfig = tvCheckConfig;
  }

  /**
   * The covariant return type lets callers treat the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityBookSourceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, if given, only supplies LayoutParams for the root. Attaching happens through addView
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_book_source_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookSourceNewBinding bind(@NonNull View rootView) {
    // The thirteen TextView lookups from tv_disable to tv_check_config look alike to the compiler,
    // so their order here must stay in step with the constructor's parameter list. Example:
    // swapping tv_enable and tv_disable would still compile and make tvEnable hold the view with
    // ID tv_disable.
    return new ActivityBookSourceNewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.et_search),
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_daoru),
        rootView.findViewById(R.id.iv_delete),
        rootView.findViewById(R.id.iv_handle_import_indictor),
        rootView.findViewById(R.id.iv_soft_local_indictor),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.select_all),
        rootView.findViewById(R.id.tv_disable),
        rootView.findViewById(R.id.tv_enable),
        rootView.findViewById(R.id.tv_hand_import),
        rootView.findViewById(R.id.tv_soft_local),
        rootView.findViewById(R.id.tv_import_net),
        rootView.findViewById(R.id.tv_qrcode),
        rootView.findViewById(R.id.tv_enable_selection),
        rootView.findViewById(R.id.tv_disable_all),
        rootView.findViewById(R.id.tv_delete_selection),
        rootView.findViewById(R.id.tv_export),
        rootView.findViewById(R.id.tv_group),
        rootView.findViewById(R.id.tv_check),
        rootView.findViewById(R.id.tv_check_config));
  }
}
