/*
 * Inflates the activity_welcome layout without a parent and binds its FrameLayout root to an ad
 * container, an image, a skip bar and a time text. inflate looks up ten children in a fixed order
 * and fails with a NullPointerException naming the first missing id, but passes only four of them
 * to the constructor. Two extra fields give the root and the skip bar second names.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView timeText;

  /** The root and skip_view under the names WelcomeHotActivity uses. */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout skipView;

  /**
   * adImage receives the view passed second and skipLayout the one passed fourth; inflate passes
   * iv_own and skip_view in those positions.
   */
  public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView adImage, @NonNull LinearLayout skipLayout, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.skipLayout = skipLayout;
    this.timeText = timeText;
    this.rootLayout = rootView;
    this.skipView = skipLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_welcome, null, false);
    int id;
    // Every listed view must exist, even those not kept in fields.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(root, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_holder;
      ImageView adHolder = ViewBindings.findChildViewById(root, id);
      if (adHolder == null) {
        break missingId;
      }

      id = R.id.bd_skip_view;
      LinearLayout bdSkipView = ViewBindings.findChildViewById(root, id);
      if (bdSkipView == null) {
        break missingId;
      }

      id = R.id.bd_time;
      TextView bdTime = ViewBindings.findChildViewById(root, id);
      if (bdTime == null) {
        break missingId;
      }

      id = R.id.click_view;
      LinearLayout clickView = ViewBindings.findChildViewById(root, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.iv_own;
      ImageView ivOwn = ViewBindings.findChildViewById(root, id);
      if (ivOwn == null) {
        break missingId;
      }

      id = R.id.ks_skip_view;
      LinearLayout ksSkipView = ViewBindings.findChildViewById(root, id);
      if (ksSkipView == null) {
        break missingId;
      }

      id = R.id.ks_time;
      TextView ksTime = ViewBindings.findChildViewById(root, id);
      if (ksTime == null) {
        break missingId;
      }

      id = R.id.skip_view;
      LinearLayout skipView = ViewBindings.findChildViewById(root, id);
      if (skipView == null) {
        break missingId;
      }

      // Unlike the other ids, this one is taken from a different R class; it is still looked up in
      // the same tree and reported the same way if absent.
      id = pro.elrevio.ad.R.id.time;
      TextView time = ViewBindings.findChildViewById(root, id);
      if (time == null) {
        break missingId;
      }

      // Of the ten views found, only adContainer, ivOwn, skipView and time are kept; ad_holder,
      // the bd_ and ks_ views and click_view are checked but not stored.
      return new ActivityWelcomeBinding((FrameLayout) root, adContainer, ivOwn, skipView, time);
    }
    // The id left from the last attempted lookup is the one named; for example, it is click_view
    // when the first four lookups succeed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
