/*
 * Turns the activity_book_detail layout into typed view references. inflate builds the tree with
 * no parent and passes it to bind. bind looks up seven child IDs in a fixed order and calls the
 * private constructor only if every one is found, so a finished instance never holds a null view.
 * The first ID that yields nothing stops bind with a NullPointerException that names it, and
 * getRoot returns the LinearLayout that bind was given.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.example.flutter_utilapp.R;
import uni.UNIDF2211E.widget.NiceImageView;

/**
 * A featured book: back button, cover, title, author, tag, description and the search button.
 */
public final class ActivityBookDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped.
   */
  private ActivityBookDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull NiceImageView ivCover, @NonNull TextView tvTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvTag, @NonNull TextView tvDesc, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvTag = tvTag;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_ attributes into
    // LayoutParams and attaches the tree nowhere, so the caller must add getRoot() to a window or
    // container itself.
    return bind(inflater.inflate(R.layout.activity_book_detail, null, false));
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that failed.
    // Example: if tv_tag is absent, iv_back, iv_cover, tv_title and tv_author are found, tv_tag
    // returns null, and the message reports tv_tag's resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      NiceImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here, not a missing-ID error.
      return new ActivityBookDetailBinding((LinearLayout) rootView, ivBack, ivCover, tvTitle,
          tvAuthor, tvTag, tvDesc, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
