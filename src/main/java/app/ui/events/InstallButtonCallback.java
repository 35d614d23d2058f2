package app.ui.events;

import android.widget.TextView;

import app.util.RxTasks;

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
        h8.k_2.f(activity, "this$0");
        UpdatePopup updatePopup = activity.updateDialog;
        h8.k_2.c(updatePopup);
        TextView textView = updatePopup.agreeButton;
        // With no agree button nothing changes. Otherwise the label becomes "安装" and the button is
        // enabled again.
        if (textView != null) {
            textView.setText("安装");
            updatePopup.agreeButton.setEnabled(true);
        }
    }
}
