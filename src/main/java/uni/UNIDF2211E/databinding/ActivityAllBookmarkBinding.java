/*
 * Gives typed references to the views of the activity_all_bookmark layout by inflating it and then
 * looking each child up by ID. The two shorter inflate overloads pass a null parent and false for
 * attach down to the three-argument one. That overload inflates the layout, adds the root to the
 * parent if asked, and hands it to bind. bind casts the root to LinearLayout and fills the
 * constructor with findViewById results in the same order as its parameters.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;
import com.lihang.ShadowLayout;

public final class ActivityAllBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llTool;

  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slBottom;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView tvAllPause;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoData;

  public ActivityAllBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCheck,
      @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout llTool,
      @NonNull FrameLayout llTop,
      @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout slBottom,
      @NonNull TextView tvAll,
      @NonNull ImageView tvAllPause,
      @NonNull TextView tvCancel,
      @NonNull TextView tvDelete,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.llTool = llTool;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.slBottom = slBottom;
    this.tvAll = tvAll;
    this.tvAllPause = tvAllPause;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view tree is created without any parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityAllBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.activity_all_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBookmarkBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout or the cast throws ClassCastException. Each
    // findViewById result is cast to the matching parameter type. An ID not present in the tree
    // arrives as null instead of failing here.
    return new ActivityAllBookmarkBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_check),
        rootView.findViewById(R.id.ll_check),
        rootView.findViewById(R.id.ll_tool),
        rootView.findViewById(R.id.ll_top),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.sl_bottom),
        rootView.findViewById(R.id.tv_all),
        rootView.findViewById(R.id.tv_all_pause),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_delete),
        rootView.findViewById(R.id.tv_no_data));
  }
}
