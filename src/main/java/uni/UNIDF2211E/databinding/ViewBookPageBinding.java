package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.book.read.page.ContentTextView;

/**
 * Holds the reading page's views; every field is final and set once by the constructor, so the
 * binding always refers to the same view instances.
 */
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  public ViewBookPageBinding(@NonNull LinearLayout rootView,
      @NonNull ContentTextView contentTextView,
      @NonNull ScrollView scrollView,
      @NonNull TextView tvFooter,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.scrollView = scrollView;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    return new ViewBookPageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.content_text_view),
        rootView.findViewById(R.id.scroll_view),
        rootView.findViewById(R.id.tv_footer),
        rootView.findViewById(R.id.tv_header));
  }
}
