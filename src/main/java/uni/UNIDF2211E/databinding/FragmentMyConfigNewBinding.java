/*
 * Binds an already inflated fragment_my_config_new view tree, since no inflate method is present:
 * callers inflate the layout themselves and pass its FrameLayout root to bind. bind fetches ten
 * children one at a time and stops at the first missing one, throwing a NullPointerException that
 * names its resource id. A returned binding therefore has every field non-null. The constructor
 * then stores the views in the order bind found them.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/** The "my" tab (layout fragment_my_config_new): its buttons, the version label and the night overlay. */
public final class FragmentMyConfigNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The constructor takes these five row containers first, right after the root, in this same
   * order.
   */
  @NonNull
  public final LinearLayout llBackUp, llCheckUpdate, llBookSource, llSetting, llClearCache;

  /** 订阅, 书籍分组 and 日志. */
  @NonNull
  public final LinearLayout llRss, llBookGroup, llLog;

  @NonNull
  public final FrameLayout flNight;

  @NonNull
  public final TextView tvVersion;

  /**
   * The parameter order differs from the field order: flNight and tvVersion come before llRss,
   * llBookGroup and llLog. bind passes them in that order, so the two must change together.
   */
  public FragmentMyConfigNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBackUp,
      @NonNull LinearLayout llCheckUpdate, @NonNull LinearLayout llBookSource,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llClearCache,
      @NonNull FrameLayout flNight, @NonNull TextView tvVersion, @NonNull LinearLayout llRss,
      @NonNull LinearLayout llBookGroup, @NonNull LinearLayout llLog) {
    this.rootView = rootView;
    this.llBackUp = llBackUp;
    this.llCheckUpdate = llCheckUpdate;
    this.llBookSource = llBookSource;
    this.llSetting = llSetting;
    this.llClearCache = llClearCache;
    this.flNight = flNight;
    this.tvVersion = tvVersion;
    this.llRss = llRss;
    this.llBookGroup = llBookGroup;
    this.llLog = llLog;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConfigNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so when a lookup returns null the break leaves id
    // naming that view. For example, a layout missing ll_setting stops after three successful
    // lookups and reports ll_setting, and none of the later ids are searched.
    missingId: {
      id = R.id.ll_back_up;
      LinearLayout llBackUp = ViewBindings.findChildViewById(rootView, id);
      if (llBackUp == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_book_source;
      LinearLayout llBookSource = ViewBindings.findChildViewById(rootView, id);
      if (llBookSource == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.fl_night;
      FrameLayout flNight = ViewBindings.findChildViewById(rootView, id);
      if (flNight == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.ll_rss;
      LinearLayout llRss = ViewBindings.findChildViewById(rootView, id);
      if (llRss == null) {
        break missingId;
      }

      id = R.id.ll_book_group;
      LinearLayout llBookGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBookGroup == null) {
        break missingId;
      }

      id = R.id.ll_log;
      LinearLayout llLog = ViewBindings.findChildViewById(rootView, id);
      if (llLog == null) {
        break missingId;
      }

      return new FragmentMyConfigNewBinding((FrameLayout) rootView, llBackUp, llCheckUpdate,
          llBookSource, llSetting, llClearCache, flNight, tvVersion, llRss, llBookGroup, llLog);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
