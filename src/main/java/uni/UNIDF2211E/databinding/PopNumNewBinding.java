/*
 * Inflates pop_num_new, whose root is a com.lihang ShadowLayout, and binds its single
 * FastScrollOriginRecyclerView child. The recycler view is required. If the recycler_view ID
 * cannot be found, inflate throws a NullPointerException naming that ID instead of returning a
 * binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;
import com.lihang.ShadowLayout;

import uni.UNIDF2211E.widget.recycler.scroller.FastScrollOriginRecyclerView;

public final class PopNumNewBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final FastScrollOriginRecyclerView recyclerView;

  public PopNumNewBinding(@NonNull ShadowLayout rootView,
      @NonNull FastScrollOriginRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the content is created standalone and the caller must attach it
    // wherever it is shown.
    View rootView = inflater.inflate(R.layout.pop_num_new, null, false);
    // id holds the child that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      FastScrollOriginRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ShadowLayout.
      return new PopNumNewBinding((ShadowLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
