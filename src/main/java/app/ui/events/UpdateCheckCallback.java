/*
 * Decides, when run as a task, whether to show the update dialog, using the app's accumulated use
 * time and a configurable threshold, and resets that time after a non-forced update is shown.
 */
package app.ui.events;

import app.util.AppPreferences;
import app.util.RxTasks;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.App;
import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.base.StoragePermissionCallback;
import uni.UNIDF2211E.data.bean.UpdateBean;

public final class UpdateCheckCallback implements RxTasks.Task {
    public final BaseActivity activity;
    public final boolean force;
    public final UpdateBean update;

    public UpdateCheckCallback(BaseActivity activity, boolean force, UpdateBean update) {
        this.activity = activity;
        this.force = force;
        this.update = update;
    }

    // Shows the update dialog right away when forced, otherwise only after the configured interval.
    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        boolean force = this.force;
        UpdateBean update = this.update;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        StoragePermissionCallback callback = new StoragePermissionCallback(activity);
        if (force) {
            activity.showUpdateDialog(update, callback);
        } else {
            // The threshold comes from force_diff in system_config, defaulting to 1800000; for
            // example, use time 2000000 shows the dialog while 1000000 shows nothing.
            if (AppPreferences.getUseTime(App.instance) > App.instance.getSharedPreferences("system_config", 0).getLong("force_diff", 1800000L)) {
                activity.showUpdateDialog(update, callback);
                Intrinsics.checkNotNull(update);
                // Reset only for non-forced updates, so the next optional prompt waits for the
                // threshold again; a null update throws here after the dialog is shown.
                if (!update.getForce()) {
                    AppPreferences.setUseTime(App.instance, 0L);
                }
            }
        }
    }
}
