/*
 * Keeps no references to any views, and getRoot returns null whenever it is called.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopSourceCenterBinding implements ViewBinding {


  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
