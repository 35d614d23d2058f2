/*
 * Inflates item_source_more with no parent and binds its linear-layout root and three
 * linear-layout children: ll_bottom, ll_delete and ll_top. inflate checks them in that order and
 * throws a NullPointerException naming the first ID not found.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ItemSourceMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llTop;

  public ItemSourceMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDelete = llDelete;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The XML
    // root's layout_width and layout_height are not applied until whatever later holds the view
    // sets them.
    View rootView = inflater.inflate(R.layout.item_source_more, null, false);
    // id holds the first child that could not be found, for the error message.
    int id;
    // A failed lookup breaks out here with id naming that child, which skips the constructor call.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout; otherwise the cast throws.
      return new ItemSourceMoreBinding((LinearLayout) rootView, llBottom, llDelete, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
