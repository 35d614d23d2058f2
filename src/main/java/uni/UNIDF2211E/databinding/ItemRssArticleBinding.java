/*
 * Binds the item_rss_article row. inflate creates it detached, finds the image, publication date
 * and title views by id, and returns them with the ConstraintLayout root. The first missing id
 * ends inflation with a NullPointerException that carries the resource name.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ItemRssArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pubDate;

  @NonNull
  public final TextView title;

  public ItemRssArticleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView pubDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.pubDate = pubDate;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRssArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The row is not attached to parent here; parent only supplies layout parameters.
    View rootView = inflater.inflate(R.layout.item_rss_article, parent, false);
    // Tracks the id being looked up so a missing view can be reported by name
    int id;
    // id is updated before each lookup. If image_view and tv_pub_date are found but tv_title is
    // not, id is R.id.tv_title when control reaches the throw.
    missingId: {
      id = R.id.image_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView pubDate = ViewBindings.findChildViewById(rootView, id);
      if (pubDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRssArticleBinding((ConstraintLayout) rootView, image, pubDate, title);
    }
    // getResourceName turns the numeric id into its full name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
