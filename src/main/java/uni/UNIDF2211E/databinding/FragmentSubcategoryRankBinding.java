/*
 * Creates the view references for fragment_subcategory_rank, either by inflating the layout or by
 * binding an existing tree. The three-argument inflate is the only inflate entry and delegates to
 * bind, and the constructor is private, so bind is the single place an instance is made. bind
 * walks the ids in a fixed order and throws on the first one it cannot find below the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.example.flutter_utilapp.R;

/**
 * The ranking tabs of one category: four text buttons over a pager of book lists.
 */
public final class FragmentSubcategoryRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRankLike;

  @NonNull
  public final TextView tvRankFinish;

  @NonNull
  public final TextView tvRankClick;

  @NonNull
  public final TextView tvRankNew;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Because the constructor is private, every instance has passed bind's null checks on all five
   * children.
   */
  private FragmentSubcategoryRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRankLike, @NonNull TextView tvRankFinish, @NonNull TextView tvRankClick,
      @NonNull TextView tvRankNew, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvRankLike = tvRankLike;
    this.tvRankFinish = tvRankFinish;
    this.tvRankClick = tvRankClick;
    this.tvRankNew = tvRankNew;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins parent just when attachToParent is
    // true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_subcategory_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryRankBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup. If tv_rank_click is absent, the block exits
    // after two successes with id set to R.id.tv_rank_click, and the message below names it.
    missingId: {
      id = R.id.tv_rank_like;
      TextView tvRankLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRankLike == null) {
        break missingId;
      }

      id = R.id.tv_rank_finish;
      TextView tvRankFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvRankFinish == null) {
        break missingId;
      }

      id = R.id.tv_rank_click;
      TextView tvRankClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRankClick == null) {
        break missingId;
      }

      id = R.id.tv_rank_new;
      TextView tvRankNew = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNew == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type; this
      // happens only after all five children were found.
      return new FragmentSubcategoryRankBinding((LinearLayout) rootView, tvRankLike, tvRankFinish,
          tvRankClick, tvRankNew, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
