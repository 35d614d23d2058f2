/*
 * Inflates fragment_fenlei_female under a FrameLayout root and binds three children: a list, a
 * refreshable list and a view pager. The private constructor means only inflate and bind create
 * it. bind checks the ids rv_rank_top, rf_rv_search_books and vp_rank in that order and throws a
 * NullPointerException naming the first one absent. Because bind checks only these ids and the
 * root class, it also accepts any other FrameLayout root that has them.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

/**
 * A gender channel of the categories: the category side list, the rankings of the chosen category
 * and its paged book list.
 */
public final class FragmentFenleiFemaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRankTop;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  /** The rankings of each category of the side list, one page each. */
  @NonNull
  public final ViewPager vpRank;

  private FragmentFenleiFemaleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRankTop, @NonNull RefreshRecyclerView rfRvSearchBooks,
      @NonNull ViewPager vpRank) {
    this.rootView = rootView;
    this.rvRankTop = rvRankTop;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.vpRank = vpRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, since attaching in inflate would hand back the parent rather
    // than this root.
    View root = inflater.inflate(R.layout.fragment_fenlei_female, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFenleiFemaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_rank_top;
      RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
      if (rvRankTop == null) {
        break missingId;
      }

      id = R.id.rf_rv_search_books;
      RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
      if (rfRvSearchBooks == null) {
        break missingId;
      }

      // For example, with vp_rank absent the first two checks pass, id is left as R.id.vp_rank and
      // the message ends in id/vp_rank.
      id = R.id.vp_rank;
      ViewPager vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      return new FragmentFenleiFemaleBinding((FrameLayout) rootView, rvRankTop, rfRvSearchBooks, vpRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
