/*
 * Binds the activity_backup_config_new layout. The inflate methods create the view tree, and bind
 * looks up seven required children, throwing if any one is missing. The constructor stores three
 * of its inputs a second time under other field names. As a result, ivBack, tvBackupUri and
 * webDavBackup are the very same objects as iconImage, pathText and actionText, and a listener or
 * text set through either name affects one view. backupUri and webDavRestore have no second name.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.flutter_utilapp.R;

public final class ActivityBackupConfigNewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView actionText;

    /** The views under the names BackupConfigActivity uses: back, the path row, backup, restore. */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout backupUri;

    @NonNull
    public final TextView tvBackupUri;

    @NonNull
    public final TextView webDavBackup;

    @NonNull
    public final TextView webDavRestore;

    public ActivityBackupConfigNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView nameText, @NonNull AppCompatImageView iconImage,
            @NonNull TextView pathText, @NonNull TextView summaryText,
            @NonNull TextView actionText, @NonNull LinearLayout backupUri,
            @NonNull TextView webDavRestore) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.pathText = pathText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.ivBack = iconImage;
        this.backupUri = backupUri;
        this.tvBackupUri = pathText;
        this.webDavBackup = actionText;
        this.webDavRestore = webDavRestore;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBackupConfigNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach. This class has no two-argument overload, unlike
        // most of the layout bindings here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBackupConfigNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets it supply layout params only. Because addView
        // is then called on the parent directly, attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_backup_config_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** nameText is the title, iconImage the back button, summaryText the path row's label. */
    @NonNull
    public static ActivityBackupConfigNewBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the first
        // child that was not found.
        int id;
        // A null result at any lookup breaks out of this labelled block, skipping the later
        // lookups and the constructor and landing on the throw below. The checks run in a fixed
        // order. For example, if both tv_backup_name and backup_uri are absent, only
        // tv_backup_name is reported.
        missingId: {
            id = R.id.tv_title;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_backup_uri;
            TextView pathText = ViewBindings.findChildViewById(rootView, id);
            if (pathText == null) {
                break missingId;
            }

            id = R.id.tv_backup_name;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.web_dav_backup;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.backup_uri;
            LinearLayout backupUri = ViewBindings.findChildViewById(rootView, id);
            if (backupUri == null) {
                break missingId;
            }

            id = R.id.web_dav_restore;
            TextView webDavRestore = ViewBindings.findChildViewById(rootView, id);
            if (webDavRestore == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The root cast requires the layout's
            // top element to be a LinearLayout.
            return new ActivityBackupConfigNewBinding((LinearLayout) rootView, nameText, iconImage,
                    pathText, summaryText, actionText, backupUri, webDavRestore);
        }
        // getResourceName gives the failed ID in its full package:id/name form, and that goes into
        // the exception message. A missing child always surfaces to callers as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
