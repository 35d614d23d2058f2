package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.NiceImageView;

/**
 * Holds a LinearLayout row with a cover image and a title. It is built only through the
 * constructor.
 */
public final class ItemReadRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NiceImageView cover;

  @NonNull
  public final TextView title;

  public ItemReadRecordBinding(@NonNull LinearLayout rootView, @NonNull NiceImageView cover,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
