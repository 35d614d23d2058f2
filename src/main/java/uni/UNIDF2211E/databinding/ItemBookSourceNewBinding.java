/*
 * Binds item_book_source_new, a LinearLayout row with an icon, a more button, an enable switch, a
 * name text and a URL text. Only the three-argument inflate and bind exist. inflate builds the
 * tree without attaching, adds it to the parent if asked, and passes it to bind. bind checks the
 * five ids in a fixed order inside a labelled block, stops at the first absent one and throws with
 * its name, and otherwise casts the root and builds the binding.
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
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.SwitchButton;

/**
 * uni.UNIDF2211E.databinding.ItemBookSourceNewBinding
 */
public final class ItemBookSourceNewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final SwitchButton enableSwitch;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView urlText;

    /**
     * Several parameters share a type, so passing ImageViews or TextViews in the wrong order
     * compiles but fills the wrong fields.
     */
    public ItemBookSourceNewBinding(
                                     @NonNull LinearLayout rootLayout,
                                     @NonNull ImageView iconView,
                                     @NonNull ImageView moreView,
                                     @NonNull SwitchButton enableSwitch,
                                     @NonNull TextView nameText,
                                     @NonNull TextView urlText) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.moreView = moreView;
        this.enableSwitch = enableSwitch;
        this.nameText = nameText;
        this.urlText = urlText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }


    @NonNull
    public static ItemBookSourceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the row itself; the parent, if given, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_book_source_new, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookSourceNewBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the message after the block names the view
        // that failed.
        int id;
        // A failed lookup breaks out of this block; only when all five views are found does
        // control reach the return.
        missingId: {
            // icon_view is checked first; the order below sets which id is reported when several
            // are absent.
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.more_view;
            ImageView moreView = ViewBindings.findChildViewById(rootView, id);
            // For example, if more_view and url_text are both absent, the break happens here with
            // id still set to more_view, so only more_view is reported.
            if (moreView == null) {
                break missingId;
            }

            id = R.id.enable_switch;
            SwitchButton enableSwitch = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns the view cast to the declared type, so a view of another
            // class under enable_switch throws ClassCastException at the assignment above.
            if (enableSwitch == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.url_text;
            TextView urlText = ViewBindings.findChildViewById(rootView, id);
            // Last check; passing it means every id resolved.
            if (urlText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups passed.
            return new ItemBookSourceNewBinding((LinearLayout) rootView, iconView, moreView,
                    enableSwitch, nameText, urlText);
        }
        // Reached only through a break; getResourceName turns the id into "package:id/name" for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
