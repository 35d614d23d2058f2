/*
 * Binds the root and eleven checked child views of a list layout, plus a few fields the
 * constructor fills on its own. The inflate overloads feed bind, and bind feeds the constructor,
 * which is where the extra fields come from. selectAllIcon and selectAllText are second names for
 * ivAll and tvAll. tvGroup and tvPurify come from a plain findViewById on the root and are never
 * checked, so they follow different rules from the bound views.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

/**
 * Views of the replace-rule list screen.
 */
public final class ActivityReplaceRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivDaoru;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final ImageView ivAll;

  /**
   * This is the same object as ivAll, not a separate view; both are assigned from one argument, so
   * state set through either name shows in the other.
   */
  @NonNull
  public final ImageView selectAllIcon;

  @NonNull
  public final TextView tvAll;

  /**
   * This is the same TextView as tvAll, taken from the same constructor argument.
   */
  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView tvDelete;

  /** The rules' groups, and the screen of all rules (PurifyRuleActivity). */
  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPurify;

  /**
   * Takes twelve views but fills sixteen fields: two come from lookups on rootView and two are
   * aliases of parameters.
   */
  public ActivityReplaceRuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull ImageView ivDaoru, @NonNull LinearLayout llAdd,
      @NonNull TextView tvEmpty, @NonNull LinearLayout llData, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout llAll, @NonNull ImageView ivAll, @NonNull TextView tvAll,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    // findViewById searches the root itself and all its descendants, and no null check follows, so
    // a layout without tv_group or tv_purify leaves these fields null while bind still succeeds.
    this.tvGroup = rootView.findViewById(R.id.tv_group);
    this.tvPurify = rootView.findViewById(R.id.tv_purify);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivDaoru = ivDaoru;
    this.llAdd = llAdd;
    this.tvEmpty = tvEmpty;
    this.llData = llData;
    this.recyclerView = recyclerView;
    this.llAll = llAll;
    this.ivAll = ivAll;
    this.selectAllIcon = ivAll;
    this.tvAll = tvAll;
    this.selectAllText = tvAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, inflate returns this layout's root, not parent; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_replace_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceRuleBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves the block with id still naming that view: if ll_add
    // and tv_delete are both absent, the exception names ll_add because it is tried first.
    missingId: {
      id = R.id.iv_back;
      // The result is cast to the declared local type on assignment, so a view of a different
      // class under iv_back throws ClassCastException rather than breaking out.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_daoru;
      ImageView ivDaoru = ViewBindings.findChildViewById(rootView, id);
      if (ivDaoru == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Constructed only after every lookup above returned non-null; the root must be a
      // LinearLayout or this cast throws.
      return new ActivityReplaceRuleBinding((LinearLayout) rootView, ivBack, tvTitle, ivDaoru, llAdd,
          tvEmpty, llData, recyclerView, llAll, ivAll, tvAll, tvDelete);
    }
    // The numeric id is turned into its resource name for the message, and binding fails with an
    // exception rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
