/*
 * Binds item_bg_image, a LinearLayout row showing a NiceImageView and a name text. The
 * two-argument inflate does the work: it inflates without attaching, looks up iv_bg and then
 * tv_name, and throws on the first absent id before casting the root. The three-argument inflate
 * reuses that method and only adds the attachment step. There is no bind method, so a binding
 * comes only from inflating here.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

import uni.UNIDF2211E.widget.NiceImageView;

/**
 * uni.UNIDF2211E.databinding.ItemBgImageBinding
 */
public final class ItemBgImageBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final NiceImageView ivBg;
    @NonNull
    public final TextView tvName;

    public ItemBgImageBinding(
                               @NonNull LinearLayout rootLayout,
                               @NonNull NiceImageView ivBg,
                               @NonNull TextView tvName) {
        this.rootLayout = rootLayout;
        this.ivBg = ivBg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /** Inflates as inflate(inflater, parent) does, then attaches the row if asked. */
    @NonNull
    public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed on so the row gets layout params from it, even though any
        // attachment happens below.
        ItemBgImageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; with null this throws
            // NullPointerException.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemBgImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
        // attachToRoot false makes inflate return the row itself rather than the parent, which the
        // lookups below rely on.
        View rootView = inflater.inflate(R.layout.item_bg_image, parent, false);

        // id: iv_bg
        int idIvBg = R.id.iv_bg;
        // find view.
        NiceImageView coverImage = ViewBindings.findChildViewById(rootView, idIvBg);
        // iv_bg is checked before tv_name, so when both are absent the message names iv_bg.
        if (coverImage == null) {
            String missingId = rootView.getResources().getResourceName(idIvBg);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        int idTvName = R.id.tv_name;
        TextView tvName = ViewBindings.findChildViewById(rootView, idTvName);
        // Each id has its own check and message, so only the first absent view is ever reported.
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(idTvName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // For layout: <LinearLayout>
        LinearLayout rootLayout = (LinearLayout) rootView;
        // The cast just above runs after both lookups, so a root that is not a LinearLayout fails
        // only once both ids resolved.
        return new ItemBgImageBinding(rootLayout, coverImage, tvName);
    }

}
