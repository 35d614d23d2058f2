/*
 * Binds the views of content_main to typed final fields: the pager, a bottom bar with three tabs,
 * each made of a container, an icon and a label, and an edit bar with three more containers.
 * Unlike the activity bindings it offers only bind, so the views must already be inflated before
 * the root is handed over. bind looks up seventeen ids in order and throws on the first missing
 * one. viewPager is not looked up by id: the constructor sets it to the same pager as tabVpMain.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NoScrollViewPager;

/**
 * The main screen's content (layout content_main, included in activity_main): the tab pager, the
 * bottom tab bar and the bookshelf's batch-manage bar. The Java dispatchers call the pager
 * viewPager.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the id tab_vp_main. viewPager refers to this same object, so paging through either
   * field moves the same pager.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  /**
   * The three tab containers inside it are also looked up directly from the root. ViewBindings
   * searches below the root's children, so nested views are found without going through this
   * container.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llJingxuan;

  @NonNull
  public final ImageView ivJingxuan;

  @NonNull
  public final TextView tvJingxuan;

  @NonNull
  public final LinearLayout llBookshelf;

  @NonNull
  public final ImageView ivBookshelf;

  @NonNull
  public final TextView tvBookshelfMain;

  @NonNull
  public final LinearLayout llBookSetting;

  @NonNull
  public final ImageView ivBookSetting;

  @NonNull
  public final TextView tvBookSetting;

  /**
   * Parent of llAll, llDownloadAllMain and llStopDownloadAllMain. bind fetches those three from
   * the root, not from this container.
   */
  @NonNull
  public final LinearLayout llEditMain;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout llDownloadAllMain;

  @NonNull
  public final LinearLayout llStopDownloadAllMain;

  /**
   * Has no constructor argument of its own; it is assigned from tabVpMain, so it can never point
   * at a different pager.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Takes the root and the seventeen looked-up children, then adds the viewPager alias as the last
   * step.
   */
  public ContentMainBinding(@NonNull LinearLayout rootView, @NonNull NoScrollViewPager tabVpMain,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llJingxuan,
      @NonNull ImageView ivJingxuan, @NonNull TextView tvJingxuan,
      @NonNull LinearLayout llBookshelf, @NonNull ImageView ivBookshelf,
      @NonNull TextView tvBookshelfMain, @NonNull LinearLayout llBookSetting,
      @NonNull ImageView ivBookSetting, @NonNull TextView tvBookSetting,
      @NonNull LinearLayout llEditMain, @NonNull LinearLayout llAll, @NonNull ImageView ivAll,
      @NonNull TextView tvAll, @NonNull LinearLayout llDownloadAllMain,
      @NonNull LinearLayout llStopDownloadAllMain) {
    this.rootView = rootView;
    this.tabVpMain = tabVpMain;
    this.llBottom = llBottom;
    this.llJingxuan = llJingxuan;
    this.ivJingxuan = ivJingxuan;
    this.tvJingxuan = tvJingxuan;
    this.llBookshelf = llBookshelf;
    this.ivBookshelf = ivBookshelf;
    this.tvBookshelfMain = tvBookshelfMain;
    this.llBookSetting = llBookSetting;
    this.ivBookSetting = ivBookSetting;
    this.tvBookSetting = tvBookSetting;
    this.llEditMain = llEditMain;
    this.llAll = llAll;
    this.ivAll = ivAll;
    this.tvAll = tvAll;
    this.llDownloadAllMain = llDownloadAllMain;
    this.llStopDownloadAllMain = llStopDownloadAllMain;
    this.viewPager = tabVpMain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The only factory in this class, since there is no inflate. The caller must pass a view tree
   * that already contains all seventeen ids and has a LinearLayout root.
   */
  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. A null at any step breaks out with id still holding that
    // step's id, so the later views are never searched.
    missingId: {
      id = R.id.tab_vp_main;
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_jingxuan;
      LinearLayout llJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (llJingxuan == null) {
        break missingId;
      }

      id = R.id.iv_jingxuan;
      ImageView ivJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (ivJingxuan == null) {
        break missingId;
      }

      id = R.id.tv_jingxuan;
      TextView tvJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxuan == null) {
        break missingId;
      }

      id = R.id.ll_bookshelf;
      LinearLayout llBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (llBookshelf == null) {
        break missingId;
      }

      id = R.id.iv_bookshelf;
      ImageView ivBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (ivBookshelf == null) {
        break missingId;
      }

      id = R.id.tv_bookshelf_main;
      TextView tvBookshelfMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBookshelfMain == null) {
        break missingId;
      }

      id = R.id.ll_book_setting;
      LinearLayout llBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (llBookSetting == null) {
        break missingId;
      }

      id = R.id.iv_book_setting;
      ImageView ivBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSetting == null) {
        break missingId;
      }

      id = R.id.tv_book_setting;
      TextView tvBookSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSetting == null) {
        break missingId;
      }

      id = R.id.ll_edit_main;
      LinearLayout llEditMain = ViewBindings.findChildViewById(rootView, id);
      if (llEditMain == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.ll_download_all_main;
      LinearLayout llDownloadAllMain = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAllMain == null) {
        break missingId;
      }

      id = R.id.ll_stop_download_all_main;
      LinearLayout llStopDownloadAllMain = ViewBindings.findChildViewById(rootView, id);
      if (llStopDownloadAllMain == null) {
        break missingId;
      }

      // Built only after all seventeen lookups returned non-null; the cast fails with a
      // ClassCastException if the given root is not a LinearLayout.
      return new ContentMainBinding((LinearLayout) rootView, tabVpMain, llBottom, llJingxuan,
          ivJingxuan, tvJingxuan, llBookshelf, ivBookshelf, tvBookshelfMain, llBookSetting,
          ivBookSetting, tvBookSetting, llEditMain, llAll, ivAll, tvAll, llDownloadAllMain,
          llStopDownloadAllMain);
    }
    // Turns the failing id into its resource name so the exception names, for example,
    // ll_edit_main rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
