/*
 * View binding for the activity_audio_play layout: inflate builds the view tree, and bind looks up
 * each child by id once and keeps the views as final fields, so callers skip repeated findViewById
 * calls. Every inflate overload funnels into the three-argument one, which always hands its result
 * to bind. The root must be a LinearLayout, since bind casts it.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.flutter_utilapp.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKeepOn;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvToc;

  /**
   * Stores the views as given; bind is the usual way in, passing each view found under the root.
   */
  public ActivityAudioPlayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay,
      @NonNull TextView nameText,
      @NonNull TextView titleText,
      @NonNull TextView tvInfo,
      @NonNull TextView tvKeepOn,
      @NonNull TextView tvLight,
      @NonNull TextView tvNext,
      @NonNull TextView tvPre,
      @NonNull TextView tvToc) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.nameText = nameText;
    this.titleText = titleText;
    this.tvInfo = tvInfo;
    this.tvKeepOn = tvKeepOn;
    this.tvLight = tvLight;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvToc = tvToc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the root of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater never attaches the view; attaching happens below only when
    // asked, and the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Each lookup returns the first view with that id under the root. The constructor takes them
    // in field order, so a new view needs its id added here and a matching parameter there.
    return new ActivityAudioPlayBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_back),
        rootView.findViewById(R.id.iv_cover),
        rootView.findViewById(R.id.iv_play),
        rootView.findViewById(R.id.name_text),
        rootView.findViewById(R.id.title_text),
        rootView.findViewById(R.id.tv_info),
        rootView.findViewById(R.id.tv_keep_on),
        rootView.findViewById(R.id.tv_light),
        rootView.findViewById(R.id.tv_next),
        rootView.findViewById(R.id.tv_pre),
        rootView.findViewById(R.id.tv_toc));
  }
}
