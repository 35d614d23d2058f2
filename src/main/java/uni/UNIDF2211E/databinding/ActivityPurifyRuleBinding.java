/*
 * Binds the activity_purify_rule layout with checked lookups. inflate builds the tree, attaching
 * it to the parent only when asked, and then bind finds twenty-two children one by one. bind
 * constructs the binding only if all of them are present; the first missing ID stops it with a
 * NullPointerException that names it. The constructor also fills two alias fields, viewPager and
 * llRoot, with the same objects as tabVpMain and rootView.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import uni.UNIDF2211E.widget.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the purify-rule manager: top bar, select-mode tool bar, three tabs over a pager.
 */
public final class ActivityPurifyRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final LinearLayout rlTool;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout llQuanbu;

  @NonNull
  public final TextView tvQuanbu;

  /**
   * Typed only as View, so any view class at v_quanbu is accepted; the same holds for vTihuan and
   * vPinbi.
   */
  @NonNull
  public final View vQuanbu;

  @NonNull
  public final LinearLayout llTihuan;

  @NonNull
  public final TextView tvTihuan;

  @NonNull
  public final View vTihuan;

  @NonNull
  public final LinearLayout llPinbi;

  @NonNull
  public final TextView tvPinbi;

  @NonNull
  public final View vPinbi;

  /**
   * The view at tab_vp_main must be a NoScrollViewPager; a view of another class there throws
   * ClassCastException in bind rather than taking the missing-ID path.
   */
  @NonNull
  public final NoScrollViewPager tabVpMain;

  /**
   * Not looked up on its own: the constructor gives it the tabVpMain reference, so both names
   * reach one pager.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final LinearLayout llAddData;

  @NonNull
  public final TextView tvDelete;

  /**
   * Set from rootView in the constructor, so it is the root itself and not a child found by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Takes twenty-three parameters for twenty-five fields, because viewPager and llRoot are derived
   * from tabVpMain and rootView instead of being passed in.
   */
  public ActivityPurifyRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
      @NonNull ImageView ivBack, @NonNull LinearLayout llAdd, @NonNull TextView tvFinish,
      @NonNull LinearLayout rlTool, @NonNull LinearLayout llAll, @NonNull ImageView ivAll,
      @NonNull TextView tvAll, @NonNull TextView tvNum, @NonNull TextView tvCancel,
      @NonNull LinearLayout llQuanbu, @NonNull TextView tvQuanbu, @NonNull View vQuanbu,
      @NonNull LinearLayout llTihuan, @NonNull TextView tvTihuan, @NonNull View vTihuan,
      @NonNull LinearLayout llPinbi, @NonNull TextView tvPinbi, @NonNull View vPinbi,
      @NonNull NoScrollViewPager tabVpMain, @NonNull LinearLayout llAddData,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.ivBack = ivBack;
    this.llAdd = llAdd;
    this.tvFinish = tvFinish;
    this.rlTool = rlTool;
    this.llAll = llAll;
    this.ivAll = ivAll;
    this.tvAll = tvAll;
    this.tvNum = tvNum;
    this.tvCancel = tvCancel;
    this.llQuanbu = llQuanbu;
    this.tvQuanbu = tvQuanbu;
    this.vQuanbu = vQuanbu;
    this.llTihuan = llTihuan;
    this.tvTihuan = tvTihuan;
    this.vTihuan = vTihuan;
    this.llPinbi = llPinbi;
    this.tvPinbi = tvPinbi;
    this.vPinbi = vPinbi;
    this.tabVpMain = tabVpMain;
    this.viewPager = tabVpMain;
    this.llAddData = llAddData;
    this.tvDelete = tvDelete;
    this.llRoot = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurifyRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_purify_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurifyRuleBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the ID that came
    // back null. It is declared outside the labeled block so the throw below can read it.
    int id;
    // Each failed check breaks out of this block and skips the return, leaving only the throw.
    // Example: if ll_add is absent, ll_top and iv_back are found, ll_add returns null, and the
    // exception reports ll_add's resource name without checking the other nineteen IDs.
    missingId: {
      id = R.id.ll_top;
      // findChildViewById searches below rootView and returns null when no view has the ID; its
      // generic result is cast to the declared type on assignment.
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      LinearLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.ll_quanbu;
      LinearLayout llQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (llQuanbu == null) {
        break missingId;
      }

      id = R.id.tv_quanbu;
      TextView tvQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanbu == null) {
        break missingId;
      }

      id = R.id.v_quanbu;
      View vQuanbu = ViewBindings.findChildViewById(rootView, id);
      if (vQuanbu == null) {
        break missingId;
      }

      id = R.id.ll_tihuan;
      LinearLayout llTihuan = ViewBindings.findChildViewById(rootView, id);
      if (llTihuan == null) {
        break missingId;
      }

      id = R.id.tv_tihuan;
      TextView tvTihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvTihuan == null) {
        break missingId;
      }

      id = R.id.v_tihuan;
      View vTihuan = ViewBindings.findChildViewById(rootView, id);
      if (vTihuan == null) {
        break missingId;
      }

      id = R.id.ll_pinbi;
      LinearLayout llPinbi = ViewBindings.findChildViewById(rootView, id);
      if (llPinbi == null) {
        break missingId;
      }

      id = R.id.tv_pinbi;
      TextView tvPinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvPinbi == null) {
        break missingId;
      }

      id = R.id.v_pinbi;
      View vPinbi = ViewBindings.findChildViewById(rootView, id);
      if (vPinbi == null) {
        break missingId;
      }

      id = R.id.tab_vp_main;
      NoScrollViewPager tabVpMain = ViewBindings.findChildViewById(rootView, id);
      if (tabVpMain == null) {
        break missingId;
      }

      id = R.id.ll_add_data;
      LinearLayout llAddData = ViewBindings.findChildViewById(rootView, id);
      if (llAddData == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The LinearLayout cast of rootView
      // happens here, last, so a root of another class throws ClassCastException only after every
      // child was found.
      return new ActivityPurifyRuleBinding((LinearLayout) rootView, llTop, ivBack, llAdd, tvFinish,
          rlTool, llAll, ivAll, tvAll, tvNum, tvCancel, llQuanbu, tvQuanbu, vQuanbu, llTihuan,
          tvTihuan, vTihuan, llPinbi, tvPinbi, vPinbi, tabVpMain, llAddData, tvDelete);
    }
    // getResourceName gives the ID's full name in package:type/entry form, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
