/*
 * Forwards a popup dismissal to the activity's onPopupDismissed. The call goes through a
 * BaseActivity reference, so an override in StyleActivity runs if one exists.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import uni.UNIDF2211E.base.BaseActivity;
import uni.UNIDF2211E.ui.config.StyleActivity;

public final class StyleDismissListener implements PopupWindow.OnDismissListener {

    public final StyleActivity activity;

    @Override
    public final void onDismiss() {
        final BaseActivity activity = this.activity;
        activity.onPopupDismissed();
    }

    public StyleDismissListener(StyleActivity styleActivity) {
        this.activity = styleActivity;
    }

}
