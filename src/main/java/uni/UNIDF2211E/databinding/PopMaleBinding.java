/*
 * Binds the pop_male layout: three rows, each made of a LinearLayout, a TextView and an ImageView,
 * under a LinearLayout root. inflate always inflates without a parent and then calls bind. bind
 * finds all nine children in row order and throws a NullPointerException naming the first id it
 * misses. Because the constructor is private, every instance comes through that check.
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

/**
 * The gender popup: three rows (all, male, female), each a label and a check mark.
 */
public final class PopMaleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView allDui;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final ImageView maleDui;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final ImageView femaleDui;

  /**
   * Parameters come grouped by row, all, then male, then female, each as container, label and
   * image, the same order bind finds them.
   */
  private PopMaleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAll,
      @NonNull TextView tvAll, @NonNull ImageView allDui, @NonNull LinearLayout llMale,
      @NonNull TextView tvMale, @NonNull ImageView maleDui, @NonNull LinearLayout llFemale,
      @NonNull TextView tvFemale, @NonNull ImageView femaleDui) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.allDui = allDui;
    this.llMale = llMale;
    this.tvMale = tvMale;
    this.maleDui = maleDui;
    this.llFemale = llFemale;
    this.tvFemale = tvFemale;
    this.femaleDui = femaleDui;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root and attaches nothing;
    // the caller places the view itself.
    return bind(inflater.inflate(R.layout.pop_male, null, false));
  }

  @NonNull
  public static PopMaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run row by row with id updated before each one. If male_dui were absent, the block
    // would exit after five successful lookups with id equal to R.id.male_dui, and the female row
    // would not be searched.
    missingId: {
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.all_dui;
      ImageView allDui = ViewBindings.findChildViewById(rootView, id);
      if (allDui == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.male_dui;
      ImageView maleDui = ViewBindings.findChildViewById(rootView, id);
      if (maleDui == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.female_dui;
      ImageView femaleDui = ViewBindings.findChildViewById(rootView, id);
      if (femaleDui == null) {
        break missingId;
      }

      return new PopMaleBinding((LinearLayout) rootView, llAll, tvAll, allDui, llMale, tvMale,
          maleDui, llFemale, tvFemale, femaleDui);
    }
    // The numeric id left in id becomes a readable resource name, so the exception says which of
    // the nine views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
