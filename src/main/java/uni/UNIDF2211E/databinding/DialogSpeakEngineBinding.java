/*
 * Holds direct references to the views of the dialog_speak_engine layout: a list and four text
 * views under a LinearLayout root. The inflate overloads all lead to the three-argument one, which
 * inflates the layout and hands its root to bind. An instance therefore comes either from bind or
 * from the public constructor.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class DialogSpeakEngineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public DialogSpeakEngineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvApp,
      @NonNull TextView tvBook,
      @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvApp = tvApp;
    this.tvBook = tvBook;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakEngineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogSpeakEngineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView below attaches it only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_speak_engine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakEngineBinding bind(@NonNull View rootView) {
    // Each child is found by id and passed to the constructor by position. The four text views
    // share one type, so a swapped order would still compile but bind the wrong views.
    return new DialogSpeakEngineBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.tv_app),
        rootView.findViewById(R.id.tv_book),
        rootView.findViewById(R.id.tv_cancel),
        rootView.findViewById(R.id.tv_title));
  }
}
