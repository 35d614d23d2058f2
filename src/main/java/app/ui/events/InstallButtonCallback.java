/*
 * Switches the update popup's agree button to its install label and re-enables it, as a task run
 * through RxTasks.
 */
package app.ui.events;

import android.widget.TextView;

import app.util.RxTasks;

import kotlin.jvm.internal.Intrinsics;
import uni.UNIDF2211E.base.BaseActivity;
import ui.widget.UpdatePopup;

public final class InstallButtonCallback implements RxTasks.Task {
    public final BaseActivity activity;

    public InstallButtonCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        UpdatePopup updatePopup = activity.updateDialog;
        // Throws if the activity has no update dialog yet, so this must run only after the popup
        // is created.
        Intrinsics.checkNotNull(updatePopup);
        TextView textView = updatePopup.agreeButton;
        if (textView != null) {
            textView.setText("安装");
            updatePopup.agreeButton.setEnabled(true);
        }
    }
}
