/*
 * Binds activity_chapter_list: a back icon, an order icon, a search field, the labels tvToc and
 * tvBookmark, and a ViewPager. It follows the same inflate-then-bind chain as the other layout
 * bindings here, with bind doing six ID lookups under a LinearLayout root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.flutter_utilapp.R;

public final class ActivityChapterListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvToc;

  @NonNull
  public final ViewPager viewPager;

  public ActivityChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack,
      @NonNull ImageView orderIcon,
      @NonNull EditText searchEdit,
      @NonNull TextView tvBookmark,
      @NonNull TextView tvToc,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderIcon = orderIcon;
    this.searchEdit = searchEdit;
    this.tvBookmark = tvBookmark;
    this.tvToc = tvToc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false for attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only. A true attachToParent needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterListBinding bind(@NonNull View rootView) {
    // Lookups follow the constructor's parameter order. search_edit must be an EditText and
    // view_pager an androidx ViewPager, or the implicit cast throws ClassCastException.
    return new ActivityChapterListBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.order_icon),
        rootView.findViewById(R.id.search_edit),
        rootView.findViewById(R.id.tv_bookmark),
        rootView.findViewById(R.id.tv_toc),
        rootView.findViewById(R.id.view_pager));
  }
}
