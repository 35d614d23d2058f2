/*
 * Long-pressing the view hands the activity's directoryLauncher to ConfigUtils.launch. Returning
 * true marks the long press as consumed, so Android does not also deliver an ordinary click for
 * the same press.
 */
package app.ui.listeners;

import android.view.View;

import uni.UNIDF2211E.ui.config.BackupConfigActivity;
import app.util.ConfigUtils;

public final class BackupConfigLongClickListener implements View.OnLongClickListener {

    public final BackupConfigActivity activity;

    @Override
    public final boolean onLongClick(View view) {
        final BackupConfigActivity activity = this.activity;
        ConfigUtils.launch(activity.directoryLauncher);
        return true;
    }

    public BackupConfigLongClickListener(BackupConfigActivity backupConfigActivity) {
        this.activity = backupConfigActivity;
    }
}
