package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;

/**
 * Holds the views of the chapter change-source dialog. The root and contentLayout are both
 * ConstraintLayouts, and the dialog holds two RecyclerViews.
 */
public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewToc;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar titleBar;

  @NonNull
  public final Toolbar toolBar;

  public DialogChapterChangeSourceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clToc,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewToc,
      @NonNull RefreshProgressBar refreshProgressBar,
      @NonNull Toolbar titleBar,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.clToc = clToc;
    this.recyclerView = recyclerView;
    this.recyclerViewToc = recyclerViewToc;
    this.refreshProgressBar = refreshProgressBar;
    this.titleBar = titleBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chapter_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    return new DialogChapterChangeSourceBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.cl_toc),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.recycler_view_toc),
        rootView.findViewById(R.id.refresh_progress_bar),
        rootView.findViewById(R.id.title_bar),
        rootView.findViewById(R.id.tool_bar));
  }
}
