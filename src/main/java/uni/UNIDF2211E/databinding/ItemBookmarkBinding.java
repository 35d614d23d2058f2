/*
 * Binds item_bookmark, a FrameLayout row with chapter, content and time texts. Each inflate
 * overload funnels into the three-argument form. That form inflates without attaching, adds the
 * root to the parent if asked, and calls bind. bind casts the root and hands three findViewById
 * results to the constructor. getRoot is typed as FrameLayout, so callers need no cast.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

/**
 * uni.UNIDF2211E.databinding.ItemBookmarkBinding
 */
public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * All three texts share a type, so the argument order alone decides which field gets which view.
   */
  public ItemBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chapterText,
      @NonNull TextView contentText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.chapterText = chapterText;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // The results of findViewById go to the constructor untested, in the order chapter, content,
    // time; a root that is not a FrameLayout throws ClassCastException.
    return new ItemBookmarkBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.chapter_text),
        rootView.findViewById(R.id.content_text),
        rootView.findViewById(R.id.time_text));
  }
}
