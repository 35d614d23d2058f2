/*
 * Binds a settings layout: inflate produces the root, bind looks up thirty-seven required children
 * by id in a fixed order, and the constructor stores them in final fields. Besides the bound
 * views, the constructor fills four fields that no caller passes in. dayIcon, nightIcon and
 * tvFontScale are second names for ivModeLight, ivModeNight and tvFont, and llBackupPath is read
 * from tvBackupPath's parent. Any missing child aborts bind with an exception naming the first one
 * absent, so an instance built through bind always has every checked view.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import uni.UNIDF2211E.widget.SwitchButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the settings screen: three panels picked by a radio group.
 */
public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * The outermost view; bind casts the inflated root to LinearLayout, so the layout's top element
   * must be of that class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDefault;

  /**
   * The three RadioButtons below are bound by their own ids, so reaching them does not go through
   * this group, and bind sets no checked state on any of them.
   */
  @NonNull
  public final RadioGroup groupChoice;

  @NonNull
  public final RadioButton cbReadFav;

  @NonNull
  public final RadioButton cbReadTextStyle;

  @NonNull
  public final RadioButton cbReadOther;

  @NonNull
  public final LinearLayout layoutReadFav;

  @NonNull
  public final ImageView ivModeLight;

  /**
   * Alias of ivModeLight, set from the same constructor argument; both names refer to one
   * ImageView.
   */
  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final ImageView ivModeNight;

  /**
   * Alias of ivModeNight; the same object, not a copy.
   */
  @NonNull
  public final ImageView nightIcon;

  /**
   * Held as a TextView because bind's lookup for ll_anim assigns it to a TextView local; changing
   * this view's class in the layout means changing this type too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView llAnim;

  @NonNull
  public final ImageView ivLoveLeft;

  @NonNull
  public final ImageView ivLoveRight;

  /**
   * The four tvCloseLightMin views are bound one by one and each is required; nothing here groups
   * them, so code treating them as a set must list all four.
   */
  @NonNull
  public final TextView tvCloseLightMin1;

  @NonNull
  public final TextView tvCloseLightMin2;

  @NonNull
  public final TextView tvCloseLightMin3;

  @NonNull
  public final TextView tvCloseLightMin4;

  @NonNull
  public final LinearLayout llDownloadNum;

  @NonNull
  public final TextView tvDownloadNum;

  /**
   * SwitchButton is a widget from the app's own package; bind only checks that these views exist
   * and are of that class, and sets no state on them.
   */
  @NonNull
  public final SwitchButton sbRefresh;

  @NonNull
  public final SwitchButton sbSearch;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final SwitchButton sbVolumeAudio;

  @NonNull
  public final LinearLayout layoutTextStyle;

  @NonNull
  public final TextView tvFont;

  /**
   * Alias of tvFont, not a separate view, so text set through tvFontScale replaces what tvFont
   * shows.
   */
  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout llBooksUri;

  @NonNull
  public final TextView tvBooksUri;

  @NonNull
  public final LinearLayout llThreadNum;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final SwitchButton sbJumpRead;

  @NonNull
  public final TextView tvBackupPath;

  /** The backup folder's row, which holds tvBackupPath. */
  @NonNull
  public final View llBackupPath;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes thirty-eight views and fills forty-two fields, deriving the four extra ones here. A
   * caller building this directly must pass tvBackupPath already inside its parent, since the
   * backup row is taken from it.
   */
  public ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvDefault, @NonNull RadioGroup groupChoice, @NonNull RadioButton cbReadFav,
      @NonNull RadioButton cbReadTextStyle, @NonNull RadioButton cbReadOther,
      @NonNull LinearLayout layoutReadFav, @NonNull ImageView ivModeLight,
      @NonNull ImageView ivModeNight, @NonNull TextView llAnim, @NonNull ImageView ivLoveLeft,
      @NonNull ImageView ivLoveRight, @NonNull TextView tvCloseLightMin1,
      @NonNull TextView tvCloseLightMin2, @NonNull TextView tvCloseLightMin3,
      @NonNull TextView tvCloseLightMin4, @NonNull LinearLayout llDownloadNum,
      @NonNull TextView tvDownloadNum, @NonNull SwitchButton sbRefresh,
      @NonNull SwitchButton sbSearch, @NonNull SwitchButton sbVolume,
      @NonNull SwitchButton sbVolumeAudio, @NonNull LinearLayout layoutTextStyle,
      @NonNull TextView tvFont, @NonNull LinearLayout llShadow, @NonNull TextView tvShadow,
      @NonNull SwitchButton sbNavigation, @NonNull SwitchButton sbStatus, @NonNull TextView tvOri,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout llBooksUri,
      @NonNull TextView tvBooksUri, @NonNull LinearLayout llThreadNum,
      @NonNull TextView tvThreadNum, @NonNull SwitchButton sbJumpRead,
      @NonNull TextView tvBackupPath, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvDefault = tvDefault;
    this.groupChoice = groupChoice;
    this.cbReadFav = cbReadFav;
    this.cbReadTextStyle = cbReadTextStyle;
    this.cbReadOther = cbReadOther;
    this.layoutReadFav = layoutReadFav;
    this.ivModeLight = ivModeLight;
    this.dayIcon = ivModeLight;
    this.ivModeNight = ivModeNight;
    this.nightIcon = ivModeNight;
    this.llAnim = llAnim;
    this.ivLoveLeft = ivLoveLeft;
    this.ivLoveRight = ivLoveRight;
    this.tvCloseLightMin1 = tvCloseLightMin1;
    this.tvCloseLightMin2 = tvCloseLightMin2;
    this.tvCloseLightMin3 = tvCloseLightMin3;
    this.tvCloseLightMin4 = tvCloseLightMin4;
    this.llDownloadNum = llDownloadNum;
    this.tvDownloadNum = tvDownloadNum;
    this.sbRefresh = sbRefresh;
    this.sbSearch = sbSearch;
    this.sbVolume = sbVolume;
    this.sbVolumeAudio = sbVolumeAudio;
    this.layoutTextStyle = layoutTextStyle;
    this.tvFont = tvFont;
    this.tvFontScale = tvFont;
    this.llShadow = llShadow;
    this.tvShadow = tvShadow;
    this.sbNavigation = sbNavigation;
    this.sbStatus = sbStatus;
    this.tvOri = tvOri;
    this.layoutOther = layoutOther;
    this.llBooksUri = llBooksUri;
    this.tvBooksUri = tvBooksUri;
    this.llThreadNum = llThreadNum;
    this.tvThreadNum = tvThreadNum;
    this.sbJumpRead = sbJumpRead;
    this.tvBackupPath = tvBackupPath;
    // Read once, at construction, from tvBackupPath's current parent; getParent returns a
    // ViewParent, hence the cast to View. If tvBackupPath is later moved, this field keeps the old
    // parent. Through bind the parent is rootView or a view beneath it, because tvBackupPath was
    // found under rootView.
    this.llBackupPath = (View) tvBackupPath.getParent();
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are generated for the root; the caller places getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so this returns the inflated layout's own root; attaching is then done by
    // hand, which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and the first null jumps past the return: with
      // tv_font and tv_version both missing, the message names tv_font, which is checked earlier.
      // Each result is cast to its local's type on assignment, so a view of the wrong class throws
      // ClassCastException instead of reaching the missing-view path.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.group_choice;
      RadioGroup groupChoice = ViewBindings.findChildViewById(rootView, id);
      if (groupChoice == null) {
        break missingId;
      }

      id = R.id.cbReadFav;
      RadioButton cbReadFav = ViewBindings.findChildViewById(rootView, id);
      if (cbReadFav == null) {
        break missingId;
      }

      id = R.id.cbReadTextStyle;
      RadioButton cbReadTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (cbReadTextStyle == null) {
        break missingId;
      }

      id = R.id.cbReadOther;
      RadioButton cbReadOther = ViewBindings.findChildViewById(rootView, id);
      if (cbReadOther == null) {
        break missingId;
      }

      id = R.id.layout_read_fav;
      LinearLayout layoutReadFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadFav == null) {
        break missingId;
      }

      id = R.id.iv_mode_light;
      ImageView ivModeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLight == null) {
        break missingId;
      }

      id = R.id.iv_mode_night;
      ImageView ivModeNight = ViewBindings.findChildViewById(rootView, id);
      if (ivModeNight == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      TextView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.iv_love_left;
      ImageView ivLoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveLeft == null) {
        break missingId;
      }

      id = R.id.iv_love_right;
      ImageView ivLoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveRight == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min1;
      TextView tvCloseLightMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin1 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min2;
      TextView tvCloseLightMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin2 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min3;
      TextView tvCloseLightMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin3 == null) {
        break missingId;
      }

      id = R.id.tv_close_light_min4;
      TextView tvCloseLightMin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin4 == null) {
        break missingId;
      }

      id = R.id.ll_download_num;
      LinearLayout llDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      // The four switches here are required like every other child; a layout without any one of
      // them makes bind throw before the later text-style and other views are even looked up.
      id = R.id.sb_refresh;
      SwitchButton sbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sbRefresh == null) {
        break missingId;
      }

      id = R.id.sb_search;
      SwitchButton sbSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbSearch == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume_audio;
      SwitchButton sbVolumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeAudio == null) {
        break missingId;
      }

      id = R.id.layout_text_style;
      LinearLayout layoutTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStyle == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.sb_navigation;
      SwitchButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sbNavigation == null) {
        break missingId;
      }

      id = R.id.sb_status;
      SwitchButton sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.tv_ori;
      TextView tvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvOri == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.ll_books_uri;
      LinearLayout llBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (llBooksUri == null) {
        break missingId;
      }

      id = R.id.tv_books_uri;
      TextView tvBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksUri == null) {
        break missingId;
      }

      id = R.id.ll_thread_num;
      LinearLayout llThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (llThreadNum == null) {
        break missingId;
      }

      id = R.id.tv_thread_num;
      TextView tvThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadNum == null) {
        break missingId;
      }

      id = R.id.sb_jump_read;
      SwitchButton sbJumpRead = ViewBindings.findChildViewById(rootView, id);
      if (sbJumpRead == null) {
        break missingId;
      }

      // Required here; its parent becomes llBackupPath in the constructor, so that row is never
      // looked up by its own id.
      id = R.id.tv_backup_path;
      TextView tvBackupPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupPath == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups succeeded; the cast makes the root's
      // LinearLayout type a hard requirement.
      return new ActivitySettingNewBinding((LinearLayout) rootView, ivBack, tvDefault, groupChoice,
          cbReadFav, cbReadTextStyle, cbReadOther, layoutReadFav, ivModeLight, ivModeNight, llAnim,
          ivLoveLeft, ivLoveRight, tvCloseLightMin1, tvCloseLightMin2, tvCloseLightMin3,
          tvCloseLightMin4, llDownloadNum, tvDownloadNum, sbRefresh, sbSearch, sbVolume,
          sbVolumeAudio, layoutTextStyle, tvFont, llShadow, tvShadow, sbNavigation, sbStatus, tvOri,
          layoutOther, llBooksUri, tvBooksUri, llThreadNum, tvThreadNum, sbJumpRead, tvBackupPath,
          tvVersion);
    }
    // getResourceName yields the full package:type/name string, so an absent tv_version gives a
    // message ending in id/tv_version. The exception stops binding instead of returning a partial
    // object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
