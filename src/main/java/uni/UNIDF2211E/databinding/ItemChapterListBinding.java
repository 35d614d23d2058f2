/*
 * Inflates the item_chapter_list row and binds a TextView under ivDownload plus the chapter-name
 * TextView, checking each lookup in order. The root is cast to ConstraintLayout and stored as both
 * rootView and rootAlias. The three-argument inflate reuses the checked two-argument path and then
 * optionally attaches the row to parent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ItemChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ivDownload;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Stores the views as given; the checked inflate is what guarantees they are non-null.
   */
  public ItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivDownload,
      @NonNull ConstraintLayout rootAlias, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.rootAlias = rootAlias;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates with the checked lookups of inflate(inflater, parent), then attaches the row if asked. */
  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Lookups finish before attaching, so a failed lookup throws without touching parent.
    ItemChapterListBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is used only for layout params here; nothing is attached during inflation.
    View rootView = inflater.inflate(R.layout.item_chapter_list, parent, false);
    // Each required child sets id first so a failed lookup can report its resource name.
    int id;
    // Any failed lookup breaks out to the error path; reaching the return means both children were
    // found.
    missingId: {
      id = R.id.iv_download;
      TextView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      // This cast runs only after iv_download was found, so a missing iv_download is reported
      // before a wrong root type could throw ClassCastException.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemChapterListBinding((ConstraintLayout) rootView, ivDownload, rootAlias,
          tvChapterName);
    }
    // id holds the first missing child; for example, with iv_download present and tv_chapter_name
    // absent, the message names tv_chapter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
