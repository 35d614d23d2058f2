package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ViewSearchMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton searchFab;

  @NonNull
  public final FloatingActionButton scanFab;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * Only seven of the eighteen arguments are kept in fields; the rest must still be non-null but
   * cannot be reached through this binding afterwards.
   */
  public ViewSearchMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton searchFab, @NonNull FloatingActionButton scanFab,
      @NonNull AppCompatImageView firstIconView, @NonNull AppCompatImageView secondIconView,
      @NonNull AppCompatImageView thirdIconView, @NonNull AppCompatImageView fourthIconView,
      @NonNull AppCompatImageView fifthIconView, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout rightPanel,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree,
      @NonNull TextView labelText, @NonNull TextView textViewTwo, @NonNull TextView textViewThree,
      @NonNull TextView textViewFour, @NonNull View divider) {
    this.rootView = rootView;
    this.searchFab = searchFab;
    this.scanFab = scanFab;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
