/*
 * Gives typed handles to the views of the dialog_read_book_style layout. These are two
 * RecyclerViews, two converter views, a volume-key CheckBox and seventeen TextViews for size,
 * spacing, hand side, style, refresh, reset and close controls. Callers go through inflate, which
 * builds the tree and calls bind, or call bind on a tree inflated elsewhere. bind resolves all
 * twenty-two children with plain findViewById and passes them straight to the constructor, so
 * nothing checks that the views are present. There is no root alias field; only rootView and
 * getRoot expose the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.book.read.config.ChineseConverter;
import uni.UNIDF2211E.ui.book.read.config.TextFontWeightConverter;

public final class DialogReadBookStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChineseConverter chineseConverter;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvMode;

  @NonNull
  public final TextFontWeightConverter textFontWeightConverter;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvLeftHand;

  @NonNull
  public final TextView tvLineCompact;

  @NonNull
  public final TextView tvLineMore;

  @NonNull
  public final TextView tvLineNormal;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRightHand;

  @NonNull
  public final TextView tvSizeAdd;

  @NonNull
  public final TextView tvSpacing12;

  @NonNull
  public final TextView tvSpacing16;

  @NonNull
  public final TextView tvSpacing20;

  @NonNull
  public final TextView tvStyleDefault;

  @NonNull
  public final TextView tvStyleMode;

  @NonNull
  public final TextView tvStyleType;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final CheckBox volumeKeyPageCheck;

  /**
   * The seventeen TextView parameters, tvClose through tvTextSize, run back to back. Their order
   * must mirror bind's argument list exactly, because a swap type-checks and binds one label to
   * another's field.
   */
  public DialogReadBookStyleBinding(@NonNull LinearLayout rootView,
      @NonNull ChineseConverter chineseConverter,
      @NonNull RecyclerView rvBg,
      @NonNull RecyclerView rvMode,
      @NonNull TextFontWeightConverter textFontWeightConverter,
      @NonNull TextView tvClose,
      @NonNull TextView tvFont,
      @NonNull TextView tvLeftHand,
      @NonNull TextView tvLineCompact,
      @NonNull TextView tvLineMore,
      @NonNull TextView tvLineNormal,
      @NonNull TextView tvRefresh,
      @NonNull TextView tvReset,
      @NonNull TextView tvRightHand,
      @NonNull TextView tvSizeAdd,
      @NonNull TextView tvSpacing12,
      @NonNull TextView tvSpacing16,
      @NonNull TextView tvSpacing20,
      @NonNull TextView tvStyleDefault,
      @NonNull TextView tvStyleMode,
      @NonNull TextView tvStyleType,
      @NonNull TextView tvTextSize,
      @NonNull CheckBox volumeKeyPageCheck) {
    this.rootView = rootView;
    this.chineseConverter = chineseConverter;
    this.rvBg = rvBg;
    this.rvMode = rvMode;
    this.textFontWeightConverter = textFontWeightConverter;
    this.tvClose = tvClose;
    this.tvFont = tvFont;
    this.tvLeftHand = tvLeftHand;
    this.tvLineCompact = tvLineCompact;
    this.tvLineMore = tvLineMore;
    this.tvLineNormal = tvLineNormal;
    this.tvRefresh = tvRefresh;
    this.tvReset = tvReset;
    this.tvRightHand = tvRightHand;
    this.tvSizeAdd = tvSizeAdd;
    this.tvSpacing12 = tvSpacing12;
    this.tvSpacing16 = tvSpacing16;
    this.tvSpacing20 = tvSpacing20;
    this.tvStyleDefault = tvStyleDefault;
    this.tvStyleMode = tvStyleMode;
    this.tvStyleType = tvStyleType;
    this.tvTextSize = tvTextSize;
    this.volumeKeyPageCheck = volumeKeyPageCheck;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes from XML are dropped.
   */
  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  /**
   * The tree is inflated detached, with parent supplying only layout params, and is added by hand
   * when attachToParent is true; that branch needs a non-null parent.
   */
  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    // Each findViewById result takes its type from the matching constructor parameter. A view of
    // the wrong kind, for example at chinese_converter, therefore throws ClassCastException here.
    // An absent id passes null into a @NonNull field and fails only when that field is used. The
    // root cast requires the layout root to be a LinearLayout.
    return new DialogReadBookStyleBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.chinese_converter),
        rootView.findViewById(R.id.rv_bg),
        rootView.findViewById(R.id.rv_mode),
        rootView.findViewById(R.id.text_font_weight_converter),
        rootView.findViewById(R.id.tv_close),
        rootView.findViewById(R.id.tv_font),
        rootView.findViewById(R.id.tv_left_hand),
        rootView.findViewById(R.id.tv_line_compact),
        rootView.findViewById(R.id.tv_line_more),
        rootView.findViewById(R.id.tv_line_normal),
        rootView.findViewById(R.id.tv_refresh),
        rootView.findViewById(R.id.tv_reset),
        rootView.findViewById(R.id.tv_right_hand),
        rootView.findViewById(R.id.tv_size_add),
        rootView.findViewById(R.id.tv_spacing_12),
        rootView.findViewById(R.id.tv_spacing_16),
        rootView.findViewById(R.id.tv_spacing_20),
        rootView.findViewById(R.id.tv_style_default),
        rootView.findViewById(R.id.tv_style_mode),
        rootView.findViewById(R.id.tv_style_type),
        rootView.findViewById(R.id.tv_text_size),
        rootView.findViewById(R.id.volume_key_page_check));
  }
}
